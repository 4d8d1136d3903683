/*
 * Dialog click listener for MainActivity that ignores the click; the AlertDialog button closes the
 * dialog by itself.
 */
package velleza.app.activity;

import android.content.DialogInterface;

final class IgnoreDialogListener implements android.content.DialogInterface.OnClickListener {
	final MainActivity activity;
	IgnoreDialogListener(MainActivity mainActivity) {		
		activity=mainActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

	}
}
