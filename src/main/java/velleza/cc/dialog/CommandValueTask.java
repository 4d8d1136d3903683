/*
 * Runs a CommandValueDialog's command off the main thread: the constructor fills the dialog's
 * shared map, doInBackground sends it, and onPostExecute shows the result toast back on the main
 * thread.
 */
package velleza.cc.dialog;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import velleza.cc.R;
import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;

// 请求服务器的异步任务类
final class CommandValueTask extends AsyncTask<Void, Void, String> {
	final CommandValueDialog owner;

	CommandValueTask(CommandValueDialog commandDialog) {
		owner = commandDialog;
		// The constructor runs on the thread that creates the task, so the EditText is read there;
		// old keys are cleared first because the map is reused across sends.
		owner.requestParams.clear();
		owner.requestParams.put("Serialnumber", AppConfig.currentDevice.getSerialnumber());
		owner.requestParams.put(owner.valueKey, owner.input.getText().toString());
	}

	// 在子线程中请求网络数据
	@Override
	protected final String doInBackground(Void... params) {
		return ApiClient.request(owner.command, owner.requestParams);
	}

	// 接收服务器返回的数据,成功时关闭对话框
	@Override
	protected final void onPostExecute(String result) {
		// An empty or null reply counts as failure and leaves the dialog open for another try.
		if (TextUtils.isEmpty(result)) {
			Toast.makeText(owner.context, R.string.toast_faulte_retry, Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(owner.context, R.string.toast_success, Toast.LENGTH_LONG).show();
			owner.dismiss();
		}
	}
}
