/*
 * Handles taps on the route time panel. Tapping the start or end field opens a wheel date picker
 * in a dialog, and a tap on any other view copies both fields into the activity, closes the popup
 * and starts the query.
 */
package velleza.app.activity;

import android.app.AlertDialog;
import android.view.View;

import velleza.cc.R;
import velleza.cc.view.date.WheelMain;

final class DatePickerClickListener implements View.OnClickListener {
	final CopyOfgaodeMapActivity activity;

	DatePickerClickListener(CopyOfgaodeMapActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void onClick(View v) {
		if (v.getId() == R.id.start_input
			|| v.getId() == R.id.end_input) {
        	// 弹出日期选择框
        	activity.wheelPicker = new WheelMain(activity);
        	AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        	// The picker is stored on the activity so the confirm listener can read its time after
        	// OK is pressed, and the tapped view is passed along so it knows which field to fill.
        	builder.setTitle(R.string.str_route_select_date)
        		.setView(activity.wheelPicker.getView())
        		.setPositiveButton(R.string.str_settings_ok,
        				new DatePickerConfirmListener(this, v))
        		.setNegativeButton(R.string.str_settings_cancel,
        				new DatePickerCancelListener(this))
        		.show();
        } else {
        	// startTime and endTime are saved before the popup closes, and these saved values are
        	// what the query receives.
        	activity.startTime = activity.startInput.getText().toString();
        	activity.endTime = activity.endInput.getText().toString();

        	activity.timePopup.dismiss();

        	activity.showLoadingAndQuery(activity.startTime, activity.endTime);
        }
	}
}
