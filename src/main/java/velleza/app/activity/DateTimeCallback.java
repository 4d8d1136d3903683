/*
 * Receives the date and time chosen when the picker's Set button is pressed.
 */
package velleza.app.activity;

import java.util.Calendar;

public abstract interface DateTimeCallback {
	public abstract void onDateTimeSet(Calendar calendar, int year,
			int month, int hour, int minute, int second);
}
