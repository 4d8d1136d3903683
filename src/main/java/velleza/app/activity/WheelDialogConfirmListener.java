/*
 * Confirm button of the date wheel dialog; it writes the time from activity.wheelMain into the
 * field that opened the dialog.
 */
package velleza.app.activity;

import android.content.DialogInterface;
import android.view.View;

import velleza.cc.R;

final class WheelDialogConfirmListener implements DialogInterface.OnClickListener {

    private final View view;
    final MapFieldClickListener holder;

    WheelDialogConfirmListener(MapFieldClickListener holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The view is captured when MapFieldClickListener builds the dialog, so its id picks the
        // start or end field; any other id changes nothing.
        if (this.view.getId() == R.id.startDateField) {
            holder.activity.startDateView.setText(holder.activity.wheelMain.getTime());
        } else if (this.view.getId() == R.id.endDateField) {
            holder.activity.endDateView.setText(holder.activity.wheelMain.getTime());
        }
    }

}
