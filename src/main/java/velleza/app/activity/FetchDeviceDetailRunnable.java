/*
 * Background task that loads the current device's detail through the GetDeviceDetial call and
 * stores it on the activity. It then posts message 0 on success or 1 on a null result to the
 * activity's handler, which updates the UI on its own thread.
 */
package velleza.app.activity;

import java.util.HashMap;
import java.util.Map;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.Device;
import velleza.cc.push.ApiClient;

/**
 * 调用GetDeviceDetial接口，查询结果后通知界面更新
 */
final class FetchDeviceDetailRunnable implements Runnable {
	final BaseDeviceDetailActivity activity;

	FetchDeviceDetailRunnable(BaseDeviceDetailActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void run() {

       	// With no current device the task does nothing and posts no message.
       	if (AppConfig.currentDevice != null) {
       		Map<String, String> deviceParams = new HashMap<String, String>();
       		deviceParams.put("SerialNumber", AppConfig.currentDevice.getSerialnumber());

       		activity.device = ApiClient.getObject("GetDeviceDetial",
            		deviceParams, Device.class);
       		if (activity.device != null) {
       			activity.handler.sendEmptyMessage(0);
            } else {
            	activity.handler.sendEmptyMessage(1);
            }
        }
	}
}
