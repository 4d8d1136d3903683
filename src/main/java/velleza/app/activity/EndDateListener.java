/*
 * Writes the moment chosen in the picker into gpsTimeView as year-month-day hour:minute:second,
 * each part after the year padded to two digits with padTwoDigits.
 */
package velleza.app.activity;

import java.util.Calendar;

final class EndDateListener implements DateTimeCallback {
	final CopyOfgaodeMapActivity1 activity;

	EndDateListener(CopyOfgaodeMapActivity1 activity) {
		this.activity = activity;
	}

	/**
	 * The day comes from calendar because the callback passes none; hour 9 and minute 5 show as
	 * 09:05.
	 */
	@Override
	public final void onDateTimeSet(Calendar calendar, int year, int month,
			int hour, int minute, int second) {
		// Month is zero-based, hence +1.
		activity.gpsTimeView
				.setText(year
						+ "-"
						+ DateTimePickerDialog.padTwoDigits(month + 1)
						+ "-"
						+ DateTimePickerDialog.padTwoDigits(calendar
								.get(Calendar.DAY_OF_MONTH))
						+ " "
						+ DateTimePickerDialog.padTwoDigits(hour)
						+ ":"
						+ DateTimePickerDialog.padTwoDigits(minute)
						+ ":"
						+ DateTimePickerDialog.padTwoDigits(second));
	}
}
