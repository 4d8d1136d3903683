/*
 * Negative-button handler for the date picker dialog; it does nothing itself, and the dialog
 * closes through the platform's default button behaviour.
 */
package velleza.app.activity;

import android.content.DialogInterface;

final class DatePickerCancelListener implements DialogInterface.OnClickListener {
	final DatePickerClickListener clickListener;

	DatePickerCancelListener(DatePickerClickListener clickListener) {
        this.clickListener = clickListener;
    }

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		
	}
}
