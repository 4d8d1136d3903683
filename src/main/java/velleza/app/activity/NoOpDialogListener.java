package velleza.app.activity;

import android.content.DialogInterface;

final class NoOpDialogListener
implements android.content.DialogInterface.OnClickListener {

    NoOpDialogListener(ActivityToggleCarType activitytogglecartype) {
        activity = activitytogglecartype;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
    }

    final ActivityToggleCarType activity;
}
