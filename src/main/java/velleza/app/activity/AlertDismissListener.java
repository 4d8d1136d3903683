/*
 * Dialog button listener that only dismisses the dialog it is attached to, keeping a reference to
 * the MainActivity that created it.
 */
package velleza.app.activity;

import android.content.DialogInterface;

final class AlertDismissListener implements android.content.DialogInterface.OnClickListener {
	final MainActivity activity;
	AlertDismissListener(MainActivity mainActivity) {
		activity=mainActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
