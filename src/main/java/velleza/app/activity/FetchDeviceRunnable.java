/*
 * Loads the current device's detail with GetDeviceDetial and stores it in the static
 * selectedDevice of the menu activity, so every instance sees the same value. No message is sent,
 * so readers must check the field later.
 */
package velleza.app.activity;

import java.util.HashMap;
import java.util.Map;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.Device;
import velleza.cc.push.ApiClient;

final class FetchDeviceRunnable implements Runnable {
	final BaseSHXDevicveDetailMenuActivity activity;

	FetchDeviceRunnable(BaseSHXDevicveDetailMenuActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void run() {
		// Without a current device, selectedDevice keeps its previous value.
		if (AppConfig.currentDevice != null) {
       		Map<String, String> deviceParams = new HashMap<String, String>();
            deviceParams.put("SerialNumber", AppConfig.currentDevice.getSerialnumber());
            BaseSHXDevicveDetailMenuActivity.selectedDevice = ApiClient.callForObject("GetDeviceDetial",
            		deviceParams, Device.class);
       	}
	}
}
