/*
 * Submits the activity's shared feedback object to the server off the UI thread and reports the
 * outcome by toast. onPreExecute shows a progress dialog that cannot be cancelled. It then fills
 * activity.feedback from the form fields, the current user, a random id and the current time.
 * doInBackground sends that same object, and onPostExecute dismisses the dialog and picks the
 * toast.
 */
package velleza.app.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.Date;
import java.util.UUID;

import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;

final class FeedbackSubmitTask extends
        AsyncTask<Object, Object, Object> {
    private Context context;
    private String contact;
    private String content;
    private ProgressDialog dialog;
    final FeedbackActivity activity;

    public FeedbackSubmitTask(FeedbackActivity activity,
                              Context context, String content, String contact) {
        super();
        this.activity = activity;
        this.dialog = null;
        this.context = null;
        this.content = "";
        this.contact = "";
        this.context = context;
        this.content = content;
        this.contact = contact;
    }

    /**
     * Sends activity.feedback as filled in by onPreExecute, which AsyncTask runs first on the UI
     * thread; params are not read.
     */
    protected final Object doInBackground(Object[] params) {
        return ApiClient.invoke("SaveFeedBack",
                "FeedBack", activity.feedback, String.class);
    }

    protected final void onPostExecute(Object result) {
        if (dialog != null)
            dialog.dismiss();
        // A null result becomes "null", which is not empty, so the first message shows only for
        // an empty string.
        if (TextUtils.isEmpty(String.valueOf(result)))
            Toast.makeText(activity, 2131361941, Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(activity, 2131361942, Toast.LENGTH_SHORT).show();
    }

    protected final void onPreExecute() {
        dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(2131361940));
        dialog.setCancelable(false);
        dialog.show();
        // The title field is stored as the contact. Both fields are read raw, without the trimming
        // the click listener applied.
        activity.feedback.setContact(activity.titleEdit.getText().toString());
        activity.feedback.setContent(activity.contentEdit.getText().toString());
        if (AppConfig.currentUser != null)
            activity.feedback.setLoginName(AppConfig.currentUser
                    .getLoginName());
        // A fresh id and date are set on each run, so every submit carries its own id.
        activity.feedback.setId(UUID.randomUUID());
        activity.feedback.setFeedBackDate(new Date());
    }
}
