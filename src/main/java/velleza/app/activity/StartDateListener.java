/*
 * Writes the moment chosen in the picker into localTimeView as year-month-day hour:minute:second,
 * padding every part after the year to two digits.
 */
package velleza.app.activity;

import java.util.Calendar;

final class StartDateListener implements DateTimeCallback {
	final CopyOfgaodeMapActivity1 activity;

	StartDateListener(CopyOfgaodeMapActivity1 activity) {
		this.activity = activity;
	}

	/**
	 * Seconds come from the calendar, left unchanged by the picker; a minute of 7 is shown as 07.
	 */
	@Override
	public final void onDateTimeSet(Calendar calendar, int year, int month,
			int hour, int minute, int second) {
		// Month comes zero-based and gets +1; the day of month is taken from the calendar itself.
		activity.localTimeView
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
