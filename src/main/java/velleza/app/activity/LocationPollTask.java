/*
 * Timer task for the map screen that asks the server for the first device matching the current
 * device's serial number and the logged-in account, stores it as AppConfig.currentDevice and then
 * signals activity.handler so the map redraws.
 */
package velleza.app.activity;

import java.util.TimerTask;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.DeviceSearchOpt;
import velleza.cc.entity.MobileDevicAndLocation;
import velleza.cc.entity.MobileDevicAndLocationSet;
import velleza.cc.push.ApiClient;

final class LocationPollTask extends TimerTask {
	final gaodeMapActivity activity;
	
	LocationPollTask(gaodeMapActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		ApiClient.init();
		DeviceSearchOpt searchOpt = new DeviceSearchOpt();
		// With no current device the search is filtered by login name only.
		if (AppConfig.currentDevice != null) {
			searchOpt.setSerialnumber(AppConfig.currentDevice.getSerialnumber());
		}
		searchOpt.setLoginName(AppConfig.getAccount());
		searchOpt.setPageIndex(1);
		searchOpt.setPageSize(1);
		
		// 只取第一条设备定位信息; a failed or empty search leaves the device as it is
		MobileDevicAndLocationSet result = ApiClient.searchDevices(searchOpt);
		MobileDevicAndLocation device = result == null || result.getRows() == null
				|| result.getRows().isEmpty() ? null : result.getRows().get(0);
		if (device != null) {
			AppConfig.currentDevice = device;
			activity.handler.sendEmptyMessage(0);
		}
	}
}
