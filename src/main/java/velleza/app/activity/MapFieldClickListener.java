/*
 * Handles clicks on the map screen's date fields and on any other view it is attached to. A date
 * field opens a wheel dialog whose confirm listener writes the chosen time back. Any other view
 * copies both fields into startDate and endDate, closes the picker and starts the track query that
 * RouteQueryRunnable runs.
 */
package velleza.app.activity;

import android.app.AlertDialog;
import android.view.View;

import velleza.cc.R;
import velleza.cc.view.date.WheelMain;

final class MapFieldClickListener implements View.OnClickListener {

	final WebGoogleMapActivity activity;

	MapFieldClickListener(WebGoogleMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		if (v.getId() == R.id.startDateField || v.getId() == R.id.endDateField) {
			// This is set before the dialog shows because WheelDialogConfirmListener reads the
			// time from activity.wheelMain.
			activity.wheelMain = new WheelMain(activity);
			new AlertDialog.Builder(activity)
					.setTitle(R.string.adjust_date_time)
					.setView(activity.wheelMain.getView())
					.setPositiveButton(R.string.dialog_confirm,
							new WheelDialogConfirmListener(this, v))
					.setNegativeButton(R.string.dialog_cancel,
							new WheelDialogCancelListener(this)).show();
		} else {
			activity.startDate = activity.startDateView.getText().toString();
			activity.endDate = activity.endDateView.getText().toString();
			activity.pickerDialog.dismiss();
			WebGoogleMapActivity.startQuery(activity);
		}
	}

}
