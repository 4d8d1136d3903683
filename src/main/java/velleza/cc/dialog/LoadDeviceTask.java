/*
 * Loads the current device's details off the main thread into ConfigDialog.device, posting message
 * 9 to the dialog's handler when the request returns null.
 */
package velleza.cc.dialog;

import android.os.AsyncTask;

import velleza.cc.entity.Device;

// 加载当前设备; 读不到时提示重试
final class LoadDeviceTask extends AsyncTask<Void, Void, Device> {
	final ConfigDialog owner;

	LoadDeviceTask(ConfigDialog configDialog) {
		owner = configDialog;
	}

	@Override
	protected final Device doInBackground(Void... params) {
		return DeviceDetailTask.loadCurrentDevice();
	}

	@Override
	protected final void onPostExecute(Device device) {
		owner.device = device;
		if (device == null) {
			owner.messageHandler.sendEmptyMessage(9);
		}
	}
}
