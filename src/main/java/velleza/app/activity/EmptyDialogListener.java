/*
 * Dialog click listener that does nothing; a standard AlertDialog button still closes its dialog
 * after the click.
 */
package velleza.app.activity;

import android.content.DialogInterface;

final class EmptyDialogListener implements
		android.content.DialogInterface.OnClickListener {
	final LoginActivity activity;
	EmptyDialogListener(LoginActivity loginActivity) {
		activity=loginActivity;
	}


	@Override
	public final void onClick(DialogInterface dialog, int which) {

	}
}
