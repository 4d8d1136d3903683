package velleza.app.activity;

import android.os.Message;
import android.util.Log;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.DeviceSearchOpt;
import velleza.cc.entity.MobileDevicAndLocationSet;
import velleza.cc.push.ApiClient;

// 设备列表加载
final class DeviceListLoadRunnable implements Runnable {
	final DevicelistActivity activity;

	DeviceListLoadRunnable(DevicelistActivity activity) {
		this.activity = activity;
	}

	/**
	 * Loads the first page with the activity's page index and size, then tells the UI thread
	 * through the handler.
	 */
	@Override
	public final void run() {
		// 远程读取设备列表
		Log.i(DevicelistActivity.TAG, "Getting Device List....");
		ApiClient.init();
		DeviceSearchOpt searchOpt = new DeviceSearchOpt();
		searchOpt.setLoginName(AppConfig.getAccount());
		searchOpt.setIncludLow(true);
		searchOpt.setPageIndex(activity.pageIndex);
		searchOpt.setPageSize(activity.pageSize);
		activity.deviceSet = ApiClient.requestKeyed("GetDeviceList", "Opt",
				searchOpt, MobileDevicAndLocationSet.class);
		// The message is sent on a null reply too: the handler dismisses the loading dialog and
		// checks the set itself.
		Message message = new Message();
		activity.handler.sendMessage(message);
	}
}
