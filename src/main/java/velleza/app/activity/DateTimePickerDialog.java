/*
 * Builds a title-less dialog in code with date and time tab buttons, a ViewSwitcher holding a
 * TimePicker and a DatePicker, and Set and Cancel buttons, and reports the chosen moment through a
 * DateTimeCallback. show() loads calendar, or now, into both pickers; TimeChangedListener keeps
 * hour and minute current while the user edits; Set writes date and time back into calendar and
 * calls the callback. DialogDismissListener clears calendar and restores the 24-hour view on every
 * dismiss, so setCalendar and setIs24HourView must be called again before each show.
 */
package velleza.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import android.widget.ViewSwitcher;

import java.util.Calendar;

public final class DateTimePickerDialog implements View.OnClickListener {
	/**
	 * The four ids are compile-time constants so they can serve both as view ids and as switch
	 * case labels in onClick.
	 */
	private final int dateButtonId = 100;
	private final int timeButtonId = 101;
	private final int setButtonId = 102;
	private final int cancelButtonId = 103;
	private Activity activity;
	private Dialog dialog;
	private ViewSwitcher viewSwitcher;
	private DatePicker datePicker;
	/**
	 * hour and minute hold the time shown in timePicker; Set reads these fields, not the picker.
	 */
	int hour;
	int minute;
	private TimePicker timePicker;
	private Button dateButton;
	private Button timeButton;
	private Button setButton;
	private Button cancelButton;
	/**
	 * Null until show() or setCalendar gives it a value, and nulled again on dismiss.
	 */
	Calendar calendar = null;
	private DateTimeCallback callback = null;
	boolean is24HourView = true;
	private boolean dismissOnSet = true;

	public DateTimePickerDialog(Activity activity, DateTimeCallback callback) {
		this.activity = activity;
		this.callback = callback;
		dialog = new Dialog(this.activity);
		dialog.setOnDismissListener(new DialogDismissListener(this));
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout.LayoutParams fillParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		LinearLayout.LayoutParams wrapParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		// Width 0 with weight 1 splits each button row evenly between its two buttons.
		LinearLayout.LayoutParams tabParams = new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F);
		LinearLayout mainLayout = new LinearLayout(this.activity);
		mainLayout.setLayoutParams(fillParams);
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		mainLayout.setGravity(Gravity.CENTER);
		LinearLayout contentLayout = new LinearLayout(this.activity);
		contentLayout.setLayoutParams(wrapParams);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout tabLayout = new LinearLayout(this.activity);
		tabLayout.setLayoutParams(fillParams);
		dateButton = new Button(this.activity);
		dateButton.setLayoutParams(tabParams);
		dateButton.setText("日期");
		dateButton.setId(dateButtonId);
		dateButton.setOnClickListener(this);
		timeButton = new Button(this.activity);
		timeButton.setLayoutParams(tabParams);
		timeButton.setText(2131361866);
		timeButton.setId(timeButtonId);
		timeButton.setOnClickListener(this);
		tabLayout.addView(dateButton);
		tabLayout.addView(timeButton);
		viewSwitcher = new ViewSwitcher(this.activity);
		viewSwitcher.setLayoutParams(frameParams);
		datePicker = new DatePicker(this.activity);
		timePicker = new TimePicker(this.activity);
		timePicker.setOnTimeChangedListener(new TimeChangedListener(this));
		// The TimePicker is child 0 and the DatePicker child 1, so showNext moves to the date and
		// showPrevious to the time.
		viewSwitcher.addView(timePicker);
		viewSwitcher.addView(datePicker);
		LinearLayout buttonLayout = new LinearLayout(this.activity);
		fillParams.topMargin = 8;
		buttonLayout.setLayoutParams(fillParams);
		setButton = new Button(this.activity);
		setButton.setLayoutParams(tabParams);
		setButton.setText("Set");
		setButton.setId(setButtonId);
		setButton.setOnClickListener(this);
		cancelButton = new Button(this.activity);
		cancelButton.setLayoutParams(tabParams);
		cancelButton.setText("Cancel");
		cancelButton.setId(cancelButtonId);
		cancelButton.setOnClickListener(this);
		buttonLayout.addView(setButton);
		buttonLayout.addView(cancelButton);
		contentLayout.addView(tabLayout);
		contentLayout.addView(viewSwitcher);
		contentLayout.addView(buttonLayout);
		mainLayout.addView(contentLayout);
		dialog.setContentView(mainLayout);
	}

	/**
	 * Pads 0 to 9 with a leading zero, so 7 gives 07; 12 stays 12 and negatives such as -3 are
	 * returned unchanged.
	 */
	public static String padTwoDigits(int value) {
		if ((value < 10) && (value >= 0))
			return "0" + String.valueOf(value);
		return String.valueOf(value);
	}

	/**
	 * Does nothing while the dialog is already showing. A null calendar means "now".
	 */
	public final void show() {
		if (!dialog.isShowing()) {
			if (calendar == null)
				calendar = Calendar.getInstance();
			hour = calendar.get(Calendar.HOUR_OF_DAY);
			minute = calendar.get(Calendar.MINUTE);
			timePicker.setIs24HourView(Boolean.valueOf(is24HourView));
			timePicker.setCurrentHour(Integer.valueOf(hour));
			timePicker.setCurrentMinute(Integer.valueOf(minute));
			datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
			dialog.show();
			// Simulates a tap on the date tab, which disables that button, enables the time button
			// and advances the switcher.
			dateButton.performClick();
		}
	}

	/**
	 * A null argument is ignored, keeping the current calendar.
	 */
	public final void setCalendar(Calendar calendar) {
		if (calendar != null)
			this.calendar = calendar;
	}

	public final void setIs24HourView(boolean is24HourView) {
		this.is24HourView = is24HourView;
	}

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
		default:
			break;
		case dateButtonId:
			timeButton.setEnabled(true);
			dateButton.setEnabled(false);
			viewSwitcher.showNext();
			break;
		case timeButtonId:
			timeButton.setEnabled(false);
			dateButton.setEnabled(true);
			viewSwitcher.showPrevious();
			break;
		case setButtonId:
			// Without a callback, Set skips writing the calendar and only dismisses.
			if (callback != null) {
				int month = datePicker.getMonth();
				int year = datePicker.getYear();
				int day = datePicker.getDayOfMonth();
				// Seconds are not touched, so they keep the value the calendar had; for a fresh
				// calendar that is the seconds at show time.
				calendar.set(year, month, day, hour, minute);
				// Month is passed zero-based and the day is left for the receiver to read from
				// calendar.
				callback.onDateTimeSet(calendar, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
						calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
						calendar.get(Calendar.SECOND));

			}
			// The dialog closes on Set only while dismissOnSet is true; Cancel closes a showing
			// dialog without calling back.
			if (dialog.isShowing() && dismissOnSet)
				dialog.dismiss();
			break;
		case cancelButtonId:
			if (dialog.isShowing())
				dialog.dismiss();
			break;
		}
	}
}
