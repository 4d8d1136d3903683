/*
 * Builds a vertical layout with a DatePicker above a 24-hour TimePicker, for a caller to put in a
 * dialog, and formats the current choice as text. The pickers hold all the state, and each getter
 * reads them again when called.
 */
package velleza.cc.view.date;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Locale;

/**
 * 日期时间滚轮: a date wheel and a time wheel for a dialog, and the picked value as text.
 */
public class WheelMain {

	private final LinearLayout view;
	private final DatePicker datePicker;
	private final TimePicker timePicker;

	public WheelMain(Context context) {
		view = new LinearLayout(context);
		view.setOrientation(LinearLayout.VERTICAL);
		datePicker = new DatePicker(context);
		// Hides the calendar so the date shows as wheels only.
		datePicker.setCalendarViewShown(false);
		timePicker = new TimePicker(context);
		timePicker.setIs24HourView(true);
		view.addView(datePicker);
		view.addView(timePicker);
	}

	public View getView() {
		return view;
	}

	// 选中的日期, 如 2024-01-05
	public String getDateString() {
		// DatePicker counts months from 0, hence the +1: January is 0 and prints as 01. Locale.US
		// keeps the digits ASCII.
		return String.format(Locale.US, "%04d-%02d-%02d", datePicker.getYear(),
				datePicker.getMonth() + 1, datePicker.getDayOfMonth());
	}

	public String getSelectedText() {
		return getDateString();
	}

	// 选中的日期和时间, 如 2024-01-05 09:30:00
	public String getTime() {
		// Seconds are always 00 because the wheels pick only hours and minutes.
		return getDateString() + String.format(Locale.US, " %02d:%02d:00",
				timePicker.getCurrentHour(), timePicker.getCurrentMinute());
	}
}
