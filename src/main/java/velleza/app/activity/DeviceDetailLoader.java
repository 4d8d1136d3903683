/*
 * Runnable that loads the detail of AppConfig.currentDevice by serial number through the
 * GetDeviceDetial request, stores it on LocationDeviceDetailActivity.device and reports the
 * outcome to the activity's handler.
 */
package velleza.app.activity;

import java.util.HashMap;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.Device;
import velleza.cc.push.ApiClient;

/**
 * 加载设备详情
 */
final class DeviceDetailLoader implements Runnable {
	final LocationDeviceDetailActivity activity;
	DeviceDetailLoader(LocationDeviceDetailActivity deviceDetailActivity) {		
		activity=deviceDetailActivity;
	}

	@Override
	public final void run() {			
		// With no current device it returns without sending any message.
		if(AppConfig.currentDevice!=null){				
			//请求实体
			HashMap<String, String> params = new HashMap<String, String>();
			//设备序列号
			params.put("SerialNumber", AppConfig.currentDevice.getSerialnumber());
			//调用接口获取响应
			Device deviceTrace = ApiClient.request("GetDeviceDetial",params,Device.class);
			// Assigned even when null, so a failed request clears any earlier detail; message 0
			// means a result came back, 1 means none did.
			activity.device=deviceTrace;
			//刷新UI
			if(deviceTrace!=null){
				activity.handler.sendEmptyMessage(0);
			}else{
				activity.handler.sendEmptyMessage(1);
			}
		}
	}
}
