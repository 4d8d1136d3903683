/*
 * Sends the dialog's command to the server on a background thread and reports the result on the UI
 * thread. For SHX008SetCenter the request carries the typed center number and the current device's
 * serial number; any other command goes out with an empty parameter map.
 */
package velleza.cc.dialog;

import android.os.AsyncTask;
import android.text.TextUtils;

import velleza.cc.R;
import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;

// 请求服务器的异步任务类
final class CenterSetTask extends AsyncTask {
	final WiretapInputDialog owner;

	CenterSetTask(WiretapInputDialog wiretapDialog) {
		owner = wiretapDialog;
	}

	// 在子线程中请求网络数据
	protected final Object doInBackground(Object[] params) {
		owner.requestParams.clear();
		if ("SHX008SetCenter".equals(owner.command)) {
			owner.requestParams.put("CenterNum", owner.input.getText()
					.toString());
			owner.requestParams.put("Serialnumber", AppConfig.currentDevice
					.getSerialnumber());
		}
		return ApiClient.request(owner.command, owner.requestParams);
	}

	// 接收服务器返回的数据,并提示结果
	protected final void onPostExecute(Object result) {
		// 请求网络失败
		if (TextUtils.isEmpty((String) result)) {
			WiretapInputDialog.showToast(owner, owner.context.getString(R.string.toast_faulte_retry));
		} else {
			WiretapInputDialog.showToast(owner, owner.context.getString(R.string.toast_success));
			// Only a non-empty reply closes the dialog, so after a failure the typed number stays
			// for a retry.
			owner.dismiss();
		}
	}
}
