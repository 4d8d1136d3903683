/*
 * Cancel button of the date wheel dialog; it leaves both date fields unchanged, and the dialog
 * closes itself.
 */
package velleza.app.activity;

import android.content.DialogInterface;

final class WheelDialogCancelListener implements DialogInterface.OnClickListener {

	final MapFieldClickListener holder;

	WheelDialogCancelListener(MapFieldClickListener holder) {
		this.holder = holder;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

	}

}
