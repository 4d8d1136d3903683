/*
 * Loads more devices for the list screen. It raises currentPage, then requests from pageIndex a
 * page whose size grows with it, so the reply carries every row so far rather than only the next
 * page. With pageSize 20, going from page 1 to page 2 asks for 40 rows. The reply replaces
 * deviceSet, and the UI thread then refills the shared adapter, may show a no-more-data toast and
 * calls reloadList.
 */
package velleza.app.activity;

import android.widget.Toast;

import velleza.cc.R;
import velleza.cc.config.AppConfig;
import velleza.cc.entity.DeviceSearchOpt;
import velleza.cc.entity.MobileDevicAndLocationSet;
import velleza.cc.push.ApiClient;

// 设备列表加载更多
final class DeviceListLoadMoreRunnable implements Runnable {
	final DeviceListRefreshListener parent;

	DeviceListLoadMoreRunnable(DeviceListRefreshListener parent) {
		this.parent = parent;
	}
	
	public final void run() {
		// currentPage is raised before the request and stays raised if it fails, so a later pull
		// refresh also asks for the larger size.
		parent.activity.currentPage = parent.activity.currentPage + 1;
		ApiClient.init();
		parent.activity.searchOpt = new DeviceSearchOpt();
		parent.activity.searchOpt.setLoginName(AppConfig.getAccount());
		parent.activity.searchOpt.setIncludLow(true);
		parent.activity.searchOpt.setPageIndex(parent.activity.pageIndex);
		parent.activity.searchOpt.setPageSize(parent.activity.pageSize * parent.activity.currentPage);
		parent.activity.deviceSet = ApiClient.requestKeyed("GetDeviceList", "Opt", parent.activity.searchOpt, MobileDevicAndLocationSet.class);
		// The request runs on a worker thread; the adapter updates go back to the UI thread.
		parent.activity.runOnUiThread(new Runnable() {
			public void run() {
				if (parent.activity.deviceSet != null) {
					parent.activity.deviceAdapter.setItems(parent.activity.deviceSet
							.getRows());
					parent.activity.deviceAdapter.notifyDataSetChanged();
					parent.activity.listView.setAdapter(parent.activity.deviceAdapter);
					// The no-more-data toast shows only when the returned row count equals
					// pageState.
					if (parent.activity.deviceSet.getRows() != null
							&& parent.activity.pageState == parent.activity.deviceSet.getRows().size()) {
						parent.activity.pageState = parent.activity.deviceSet.getRows().size();
						String donemsg = parent.activity.getResources().getString(
								R.string.msg_no_more_data);
						Toast toast = Toast.makeText(
								parent.activity.getApplicationContext(), donemsg,
								Toast.LENGTH_LONG);
						toast.show();
					}
				}
				//刷新
				parent.activity.reloadList();
			}
		});
	}
}
