/*
 * Fetches the full details of the device in AppConfig.currentDevice by its serial number and
 * stores the result in the activity's device field. Nothing is requested when no device is
 * selected.
 */
package velleza.app.activity;

import java.util.HashMap;
import java.util.Map;

import velleza.cc.entity.Device;
import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;

/**
	 * 获取设备详情
	 */
	final class SHX008DeviceDetailLoader implements Runnable {
		final SHX008DevicveDetailMenuActivity1 activity;

		SHX008DeviceDetailLoader(
				SHX008DevicveDetailMenuActivity1 activity) {
			this.activity = activity;
		}

		public final void run() {

			if (AppConfig.currentDevice != null) {
				Map<String, Object> opt = new HashMap<String, Object>();
				opt.put("SerialNumber", AppConfig.currentDevice.getSerialnumber());
				activity.device = ApiClient.invokeForObject(
						"GetDeviceDetial", opt, Device.class);

			}

		}
	}
