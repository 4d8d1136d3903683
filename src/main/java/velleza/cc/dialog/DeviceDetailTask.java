/*
 * Fetches the current device's details from GetDeviceDetial off the main thread and posts message
 * 2 to the InputDialog's handler when nothing comes back.
 */
package velleza.cc.dialog;

import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.Device;
import velleza.cc.push.ApiClient;

// 打开对话框时读取当前设备的详情; 读不到时提示
final class DeviceDetailTask extends AsyncTask<Void, Void, Device> {
	final InputDialog owner;

	DeviceDetailTask(InputDialog inputDialog) {
		owner = inputDialog;
	}

	@Override
	protected final Device doInBackground(Void... params) {
		return loadCurrentDevice();
	}

	// 读取当前设备的详情, 失败时为null
	static Device loadCurrentDevice() {
		Map<String, String> detailParams = new HashMap<String, String>();
		// The key is spelled SerialNumber here, unlike the Serialnumber key of the command
		// requests; LoadDeviceTask reuses this request.
		detailParams.put("SerialNumber", AppConfig.currentDevice.getSerialnumber());
		return ApiClient.getEntity("GetDeviceDetial", detailParams, Device.class);
	}

	@Override
	protected final void onPostExecute(Device device) {
		if (device == null) {
			owner.messageHandler.sendEmptyMessage(2);
		}
	}
}
