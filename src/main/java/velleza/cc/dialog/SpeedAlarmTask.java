/*
 * Sends SHX007ConfigOverSpeedAlarm with the current device's serial number and the chosen speed on
 * a background thread. An empty reply then shows toast_faulte_retry and keeps the dialog; any
 * other reply shows toast_success and dismisses it.
 */
package velleza.cc.dialog;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import velleza.cc.R;
import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;

// 请求服务器的异步任务类
final class SpeedAlarmTask extends AsyncTask {
	final SpeedAlarmDialog owner;

	SpeedAlarmTask(SpeedAlarmDialog speedAlarmDialog) {
		owner = speedAlarmDialog;
	}

	// 在子线程中请求网络数据
	protected final Object doInBackground(Object[] params) {
		owner.requestParams.clear();
		owner.requestParams.put("Serialnumber", AppConfig.currentDevice
				.getSerialnumber());
		String speed = owner.speedSpinner.getSelectedItem().toString();
		// The 禁用 entry maps to 0. Otherwise the KM/H suffix is stripped, so 120KM/H becomes 120,
		// and text without it passes unchanged.
		if ("禁用".equals(speed)) {
			speed = "0";
		} else {
			speed = speed.replace("KM/H", "");
		}
		owner.requestParams.put("Speed", speed);
		return ApiClient.request("SHX007ConfigOverSpeedAlarm",
				owner.requestParams);
	}

	// 接收服务器返回的数据,并提示结果
	protected final void onPostExecute(Object result) {
		// 请求网络失败
		if (TextUtils.isEmpty((String) result)) {
			Toast.makeText(owner.context,
					owner.context.getString(R.string.toast_faulte_retry), Toast.LENGTH_LONG)
					.show();
		} else {
			Toast.makeText(owner.context,
					owner.context.getString(R.string.toast_success), Toast.LENGTH_LONG)
					.show();
			owner.dismiss();
		}
	}
}
