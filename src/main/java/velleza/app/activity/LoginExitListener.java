/*
 * Dialog button listener that dismisses the dialog and then finishes LoginActivity, closing the
 * login screen.
 */
package velleza.app.activity;

import android.content.DialogInterface;

final class LoginExitListener implements android.content.DialogInterface.OnClickListener {
	final LoginActivity activity;
	LoginExitListener(LoginActivity loginActivity) {
		this.activity=loginActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}
	
	
}
