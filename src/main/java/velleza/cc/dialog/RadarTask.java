/*
 * Sends SHX606Rada with the current device's serial number and an Isopen flag on a background
 * thread. It then shows the server's reply itself as a toast and dismisses the dialog.
 */
package velleza.cc.dialog;

import android.os.AsyncTask;
import android.widget.Toast;

import velleza.cc.R;
import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;

// 请求服务器的异步任务类
final class RadarTask extends AsyncTask {
	final RadarDialog owner;

	RadarTask(RadarDialog radarDialog) {
		owner = radarDialog;
	}

	// 在子线程中请求网络数据
	protected final Object doInBackground(Object[] params) {
		owner.requestParams.clear();
		owner.requestParams.put("Serialnumber", AppConfig.currentDevice.getSerialnumber());
		Boolean isOpen = false;
		// Only the open button sets true; a click on the close button sends false.
		if (owner.clickedId == R.id.radar_btn_open) {
			isOpen = true;
		}
		owner.requestParams.put("Isopen", isOpen);
		return ApiClient.request("SHX606Rada", owner.requestParams);
	}

	// 接收服务器返回的数据,并提示结果
	protected final void onPostExecute(Object result) {
		Toast.makeText(owner.context, (String) result,Toast.LENGTH_LONG).show();
		owner.dismiss();
		super.onPostExecute(result);
	}
}
