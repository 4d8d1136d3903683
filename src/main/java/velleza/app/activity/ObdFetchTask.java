/*
 * Worker-thread fetch of the OBD readings for the current device by serial number; it stores the
 * list on the activity and sends message 0 on success or 3 when the request returned null.
 */
package velleza.app.activity;

import java.util.HashMap;
import java.util.Map;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.SHX913Response;
import velleza.cc.push.ApiClient;

final class ObdFetchTask implements Runnable {
	//持有诊断检测Activity实例的引用
	final ActivityOBDCheck activity;
	
	ObdFetchTask(ActivityOBDCheck activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// With no selected device nothing is sent.
		if (AppConfig.currentDevice == null) {
			return;
		}
		
		Map<String, String> keyPair = new HashMap<String, String>();
		keyPair.clear();
		keyPair.put("Serialnumber", AppConfig.currentDevice.getSerialnumber());
		activity.responses = ApiClient.requestList("GetSHX913SHX913Resp", keyPair, SHX913Response.class);
		if (activity.responses != null) {
			activity.handler.sendEmptyMessage(0);
		} else {
			activity.handler.sendEmptyMessage(3);
		}
	}
}
