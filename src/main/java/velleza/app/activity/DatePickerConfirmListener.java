/*
 * Positive-button handler for the date dialog. It writes the wheel picker's time into the start or
 * end input, choosing the field by the id of the view that opened the dialog.
 */
package velleza.app.activity;

import android.content.DialogInterface;
import android.view.View;

import velleza.cc.R;

final class DatePickerConfirmListener implements DialogInterface.OnClickListener {
	final DatePickerClickListener clickListener;
	private final View view;

	DatePickerConfirmListener(DatePickerClickListener clickListener, View view) {
        this.clickListener = clickListener;
        this.view = view;
    }

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Views other than the two inputs leave both fields untouched.
		if (view.getId() == R.id.start_input) {
            clickListener.activity.startInput.setText(clickListener.activity.wheelPicker.getTime());
        } else if (view.getId() == R.id.end_input) {
            clickListener.activity.endInput.setText(clickListener.activity.wheelPicker.getTime());
        }
	}
}
