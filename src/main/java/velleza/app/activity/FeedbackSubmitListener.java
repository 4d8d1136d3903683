/*
 * Checks the feedback form on click and, when content is present, starts a FeedbackSubmitTask with
 * the trimmed content and title.
 */
package velleza.app.activity;

import android.view.View;
import android.widget.Toast;

final class FeedbackSubmitListener
        implements android.view.View.OnClickListener {
    final FeedbackActivity activity;

    FeedbackSubmitListener(FeedbackActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onClick(View view) {
        String content = activity.contentEdit.getText().toString().trim();
        // The task's onPreExecute reads both fields again, untrimmed, into the feedback object
        // that is actually sent.
        String title = activity.titleEdit.getText().toString().trim();
        // Content is required after trimming; the title field is optional.
        if (content.equals(""))
            Toast.makeText(activity, 2131361939, Toast.LENGTH_SHORT).show();
        else
            (new FeedbackSubmitTask(activity, activity, content, title)).execute(new Object[]{""});
    }
}
