/*
 * Wraps DateTimePickerDialog, registering itself as its callback. When a value is set, it expands
 * the Calendar into the many fields ICustomDateTimeListener.onSet takes. The setters only forward
 * to the dialog, so call them before showDialog.
 */
package velleza.cc.activity;

import android.app.Activity;
import android.app.Dialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import velleza.app.activity.DateTimeCallback;
import velleza.app.activity.DateTimePickerDialog;

/**
 * The date and time picker dialog (DateTimePickerDialog) for listeners that take the picked value
 * with its month and weekday names.
 */
public class CustomDateTimePicker implements DateTimeCallback {

	private final DateTimePickerDialog pickerDialog;
	private final ICustomDateTimeListener listener;

	public CustomDateTimePicker(Activity activity, ICustomDateTimeListener listener) {
		this.listener = listener;
		// Passing this makes onDateTimeSet below the dialog's callback.
		this.pickerDialog = new DateTimePickerDialog(activity, this);
	}

	public static String pad(int value) {
		return DateTimePickerDialog.padTwoDigits(value);
	}

	public void set24HourFormat(boolean is24HourView) {
		pickerDialog.setIs24HourView(is24HourView);
	}

	public void setDate(Calendar calendar) {
		pickerDialog.setCalendar(calendar);
	}

	public void showDialog() {
		pickerDialog.show();
	}

	@Override
	public void onDateTimeSet(Calendar calendar, int year, int month, int hour, int minute, int second) {
		Date date = calendar.getTime();
		// Calendar.HOUR runs 0 to 11, with 0 meaning twelve o'clock. So 00:30 gives hour12 12 and
		// "AM", and 13:05 gives 1 and "PM".
		int hour12 = calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR);
		// 对话框在回调后由选择器关闭
		listener.onSet(null, calendar, date, year, new SimpleDateFormat("MMMM").format(date),
				new SimpleDateFormat("MMM").format(date), month, calendar.get(Calendar.DAY_OF_MONTH),
				new SimpleDateFormat("EEEE").format(date), new SimpleDateFormat("EE").format(date),
				hour, hour12, minute, second, calendar.get(Calendar.AM_PM) == Calendar.AM ? "AM" : "PM");
	}

	/**
	 * Told the picked date and time, or that the picker was cancelled.
	 */
	public interface ICustomDateTimeListener {
		/**
		 * From this class the dialog argument is always null. The month and weekday names come
		 * from SimpleDateFormat without a locale, so they follow the device's default language.
		 */
		void onSet(Dialog dialog, Calendar calendarSelected, Date dateSelected, int year, String monthFullName,
				String monthShortName, int monthNumber, int date, String weekDayFullName, String weekDayShortName,
				int hour24, int hour12, int min, int sec, String AM_PM);

		void onCancel();
	}
}
