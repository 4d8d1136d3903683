/*
 * Handles clicks in the date-range popup. Each date field opens its own picker. Any other view
 * clicked while the popup is showing copies both time fields into the activity, closes the popup,
 * and starts the background query with those two values.
 */
package velleza.app.activity;

import android.view.View;

import velleza.cc.R;

final class DialogButtonClickListener implements View.OnClickListener {


    DialogButtonClickListener(CopyOfgaodeMapActivity1 activity) {
        this.activity = activity;
    }

    final CopyOfgaodeMapActivity1 activity;

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.start_date_text) {
            activity.startDatePicker.show();
        } else if (view.getId() == R.id.end_date_text) {
            activity.endDatePicker.show();
        } else if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
            // The texts are read before dismiss() so the values the user typed are captured while
            // the views are still showing.
            activity.localTime = activity.localTimeView.getText().toString();
            activity.gpsTime = activity.gpsTimeView.getText().toString();
            activity.popupWindow.dismiss();
            activity.runInBackground(activity.localTime, activity.gpsTime);
        }
    }
}
