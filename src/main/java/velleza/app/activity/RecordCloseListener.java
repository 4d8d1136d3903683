/*
 * Closes FeedbackRecordActivity when the attached view is clicked.
 */
package velleza.app.activity;

import android.view.View;

final class RecordCloseListener
        implements android.view.View.OnClickListener {
    final FeedbackRecordActivity activity;

    RecordCloseListener(FeedbackRecordActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onClick(View view) {
        activity.finish();
    }
}
