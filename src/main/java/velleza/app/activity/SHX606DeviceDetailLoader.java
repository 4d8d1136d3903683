/*
 * Fetches the full details of the device in AppConfig.currentDevice by its serial number. The
 * result goes into the static device field of SHX606DevicveDetailMenuActivity, which all its
 * instances share, not into the passed activity.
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
	final class SHX606DeviceDetailLoader implements Runnable {
		final SHX606DevicveDetailMenuActivity activity;

		SHX606DeviceDetailLoader(SHX606DevicveDetailMenuActivity activity) {
			this.activity = activity;
		}

		public final void run() {

			if (AppConfig.currentDevice != null) {
				Map<String, Object> opt = new HashMap<String, Object>();
				opt.put("SerialNumber", AppConfig.currentDevice.getSerialnumber());
				SHX606DevicveDetailMenuActivity.device = ApiClient
						.invokeForObject("GetDeviceDetial", opt, Device.class);

			}

		}
	}
