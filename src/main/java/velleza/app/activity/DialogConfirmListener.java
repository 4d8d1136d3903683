package velleza.app.activity;

import android.content.DialogInterface;

final class DialogConfirmListener
implements android.content.DialogInterface.OnClickListener {

    DialogConfirmListener(ActivityToggleCarType activitytogglecartype) {
        activity = activitytogglecartype;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        activity.modelInput.setText(activity.datePicker.getSelectedText());
    }

    final ActivityToggleCarType activity;
}
