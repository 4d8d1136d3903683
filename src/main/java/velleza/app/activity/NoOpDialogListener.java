/*
 * Dialog button handler with an empty body, so its button does nothing beyond the dialog's own
 * dismissal; the activity is not used.
 */
package velleza.app.activity;

import android.content.DialogInterface;

final class NoOpDialogListener
implements android.content.DialogInterface.OnClickListener {

    NoOpDialogListener(ActivityToggleCarType activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }

    final ActivityToggleCarType activity;
}
