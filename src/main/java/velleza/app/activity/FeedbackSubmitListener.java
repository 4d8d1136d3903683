package velleza.app.activity;

import android.view.View;
import android.widget.Toast;

/**
 * Checks the input and starts the submission.
 */
final class FeedbackSubmitListener
        implements android.view.View.OnClickListener {
    final FeedbackActivity activity;

    FeedbackSubmitListener(FeedbackActivity feedbackactivity) {
        super();
        this.activity = feedbackactivity;
    }

    public final void onClick(View view) {
        String s = activity.contentEdit.getText().toString().trim();
        String s1 = activity.titleEdit.getText().toString().trim();
        // Content is required after trimming; the title field is optional.
        if (s.equals(""))
            Toast.makeText(activity, 2131361939, Toast.LENGTH_SHORT).show();
        else
            (new FeedbackSubmitTask(activity, activity, s, s1)).execute(new Object[]{""});
    }
}
