/*
 * Date dialog button handler that copies the picker's selected text into buyDateInput; dismissal
 * is left to the dialog itself.
 */
package velleza.app.activity;

import android.content.DialogInterface;

final class DialogConfirmListener
implements android.content.DialogInterface.OnClickListener {

    DialogConfirmListener(ActivityToggleCarType activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.buyDateInput.setText(activity.datePicker.getSelectedText());
    }

    final ActivityToggleCarType activity;
}
