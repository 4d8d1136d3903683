package velleza.app.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the feedback record screen.
 */
final class FeedbackRecordOpener
        implements android.view.View.OnClickListener {
    final FeedbackActivity activity;

    FeedbackRecordOpener(FeedbackActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent();
        // An existing record screen is brought forward and the activities above it are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(activity, FeedbackRecordActivity.class);
        activity.openActivity(intent);
    }
}
