/*
 * Re-fetches the device list for pull-to-refresh. It asks from pageIndex for pageSize times
 * currentPage rows, so rows added by load-more stay in view; at pageSize 20 after one load-more,
 * that is 40 rows. It stores the reply in deviceSet, then on the UI thread refills the shared
 * adapter and calls reloadList, which runs even when the reply is null.
 */
package velleza.app.activity;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.DeviceSearchOpt;
import velleza.cc.entity.MobileDevicAndLocationSet;
import velleza.cc.push.ApiClient;

// 设备列表刷新执行者
final class DeviceListRefreshRunnable implements Runnable {
	final DeviceListRefreshListener parent;

	DeviceListRefreshRunnable(DeviceListRefreshListener parent) {
		this.parent = parent;
	}
	
	/**
	 * Runs on a worker thread; the adapter updates go back to the UI thread.
	 */
	public final void run() {
		ApiClient.init();
		parent.activity.searchOpt = new DeviceSearchOpt();
		parent.activity.searchOpt.setLoginName(AppConfig.getAccount());
		parent.activity.searchOpt.setIncludLow(true);
		parent.activity.searchOpt.setPageIndex(parent.activity.pageIndex);
		parent.activity.searchOpt.setPageSize(parent.activity.pageSize * parent.activity.currentPage);
		parent.activity.deviceSet = ApiClient.requestKeyed("GetDeviceList", "Opt", parent.activity.searchOpt, MobileDevicAndLocationSet.class);
		parent.activity.runOnUiThread(new Runnable() {
			public void run() {
				if (parent.activity.deviceSet != null) {
					parent.activity.deviceAdapter.setItems(parent.activity.deviceSet
							.getRows());
					parent.activity.listView.setAdapter(parent.activity.deviceAdapter);
				}
				//刷新
				parent.activity.reloadList();
			}
		});
	}
}
