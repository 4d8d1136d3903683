package velleza.app.activity;

import android.os.AsyncTask;

import java.util.Map;

import velleza.cc.push.ApiClient;

/**
 * Sends a command off the UI thread, then shows the server's reply on the screen that sent it.
 */
final class CommandReplyTask extends AsyncTask<Object, Object, String> {
	private final BaseActivity activity;
	private final String apiMethod;
	private final Map<String, Object> opt;

	CommandReplyTask(BaseActivity activity, String apiMethod, Map<String, Object> opt) {
		this.activity = activity;
		this.apiMethod = apiMethod;
		this.opt = opt;
	}

	@Override
	protected final String doInBackground(Object... params) {
		// Arguments given to execute are ignored; the method and options come from the
		// constructor.
		return ApiClient.invokeForString(apiMethod, opt);
	}

	@Override
	protected final void onPostExecute(String resultInfo) {
		// This runs on the UI thread, so the reply can be shown here.
		activity.showResult(resultInfo);
	}
}
