/*
 * Dialog button listener that only dismisses the dialog, leaving LoginActivity open and running.
 */
package velleza.app.activity;

import android.content.DialogInterface;

final class LoginExitCancelListener implements android.content.DialogInterface.OnClickListener {
	final LoginActivity activity;
	LoginExitCancelListener(LoginActivity loginActivity) {
		this.activity=loginActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
