/*
 * Copies each time edit into the picker's hour and minute fields, which the Set button reads when
 * building the calendar.
 */
package velleza.app.activity;

import android.widget.TimePicker;

final class TimeChangedListener implements TimePicker.OnTimeChangedListener {
	final DateTimePickerDialog picker;

	TimeChangedListener(DateTimePickerDialog picker) {
		this.picker = picker;
	}

	@Override
	public final void onTimeChanged(TimePicker timePicker, int hourOfDay,
			int minute) {
		picker.hour = hourOfDay;
		picker.minute = minute;
	}
}
