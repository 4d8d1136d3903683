package velleza.app.activity;

import android.view.View;

/**
 * Closes the record screen.
 */
final class RecordCloseListener
        implements android.view.View.OnClickListener {
    final FeedbackRecordActivity activity;

    RecordCloseListener(FeedbackRecordActivity feedbackrecordactivity) {
        super();
        this.activity = feedbackrecordactivity;
    }

    public final void onClick(View view) {
        activity.finish();
    }
}
