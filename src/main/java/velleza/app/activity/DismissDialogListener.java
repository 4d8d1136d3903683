/*
 * Dialog button handler that only closes the dialog; the stored activity is never read.
 */
package velleza.app.activity;

import android.content.DialogInterface;

final class DismissDialogListener
implements android.content.DialogInterface.OnClickListener {

    DismissDialogListener(AlarmlistActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    final AlarmlistActivity activity;
}
