/*
 * Reloads the device list after a pull-down and keeps as many rows as earlier load-more steps
 * brought in. It rebuilds the shared searchOpt, replaces deviceSet with the reply, and on the UI
 * thread rebinds the adapter before calling onLoadFinish.
 */
package velleza.app.activity;

import velleza.cc.entity.DeviceSearchOpt;
import velleza.cc.entity.MobileDevicAndLocationSet;
import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;

final class RefreshDeviceListTask implements Runnable {
	final DeviceListPullListener listener;

	RefreshDeviceListTask(DeviceListPullListener listener) {
		this.listener = listener;
	}

	public final void run() {

		listener.activity.searchOpt = new DeviceSearchOpt();
		listener.activity.searchOpt.setLoginName(AppConfig.getAccount());
		listener.activity.searchOpt.setIncludLow(true);// 获取所有
		listener.activity.searchOpt.setPageIndex(listener.activity.pageIndex);
		// startPage is not reset here, so with pageSize 10 and startPage 3 a refresh asks for 30
		// rows.
		listener.activity.searchOpt.setPageSize(listener.activity.pageSize
				* listener.activity.startPage);
		listener.activity.deviceSet = ApiClient.invokeWithParam("GetODBDeviceList",
				"Opt", listener.activity.searchOpt,
				MobileDevicAndLocationSet.class);

		// The request runs on a worker thread; the adapter updates go back to the UI thread.
		listener.activity.runOnUiThread(new Runnable() {
			public void run() {
				// A null reply leaves the rows that were already shown.
				if (listener.activity.deviceSet != null) {
					listener.activity.adapter
							.setItems(listener.activity.deviceSet
									.getRows());
					listener.activity.listView.setAdapter(listener.activity.adapter);
				}
				OBDDevicelistActivity.onLoadFinish(listener.activity);
			}
		});

	}
}
