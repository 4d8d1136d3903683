package velleza.app.activity;

import android.content.DialogInterface;

final class DismissDialogListener
implements android.content.DialogInterface.OnClickListener {

    DismissDialogListener(AlarmlistActivity alarmlistactivity) {
        activity = alarmlistactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }

    final AlarmlistActivity activity;
}
