/*
 * Resets the picker after each dismissal, dropping its calendar so the next show() starts from now
 * and restoring the 24-hour time view.
 */
package velleza.app.activity;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
	final DateTimePickerDialog picker;

	DialogDismissListener(DateTimePickerDialog picker) {
		this.picker = picker;
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		picker.calendar = null;
		picker.is24HourView = true;
	}
}
