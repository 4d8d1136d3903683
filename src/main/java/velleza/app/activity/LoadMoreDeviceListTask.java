/*
 * Loads more devices on a worker thread by widening one request rather than fetching the next
 * page. It raises startPage, rebuilds the shared searchOpt with a page size of pageSize times
 * startPage and replaces deviceSet with the reply. The UI-thread part then refills the adapter,
 * tells the user when the row count did not change, and ends with onLoadFinish.
 */
package velleza.app.activity;

import android.widget.Toast;

import velleza.cc.R;
import velleza.cc.entity.DeviceSearchOpt;
import velleza.cc.entity.MobileDevicAndLocationSet;
import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;

final class LoadMoreDeviceListTask implements Runnable {
	final DeviceListPullListener listener;

	LoadMoreDeviceListTask(DeviceListPullListener listener) {
		this.listener = listener;
	}

	public final void run() {

		listener.activity.startPage++;
		listener.activity.searchOpt = new DeviceSearchOpt();
		listener.activity.searchOpt.setLoginName(AppConfig.getAccount());
		listener.activity.searchOpt.setIncludLow(true);// 获取所有
		listener.activity.searchOpt.setPageIndex(listener.activity.pageIndex);
		// Example: with pageSize 10 and startPage 2 after the increment, 20 rows are asked for
		// from the same pageIndex, so the reply holds every row loaded so far.
		listener.activity.searchOpt.setPageSize(listener.activity.pageSize
				* listener.activity.startPage);

		listener.activity.deviceSet = ApiClient.invokeWithParam("GetODBDeviceList",
				"Opt", listener.activity.searchOpt,
				MobileDevicAndLocationSet.class);

		// The request runs on a worker thread; the adapter updates go back to the UI thread.
		listener.activity.runOnUiThread(new Runnable() {
			public void run() {
				if (listener.activity.deviceSet != null) {
					listener.activity.adapter
							.setItems(listener.activity.deviceSet
									.getRows());
					listener.activity.adapter.notifyDataSetChanged();
					listener.activity.listView.setAdapter(listener.activity.adapter);

					// A row count equal to requestCount is read as the server having nothing new,
					// which triggers the no-more-devices toast.
					if (listener.activity.deviceSet.getRows() != null
							&& listener.activity.requestCount == listener.activity.deviceSet
									.getRows().size()) {
						listener.activity.requestCount = listener.activity.deviceSet
								.getRows().size();
						String noMoreInfo = listener.activity.getResources()
								.getString(R.string.lbl_device_list_noDeviceMore);
						Toast.makeText(listener.activity.getApplicationContext(),
								noMoreInfo, Toast.LENGTH_LONG).show();
					}

				}
				// Runs on a null reply too, so the finishing step is never skipped.
				OBDDevicelistActivity.onLoadFinish(listener.activity);
			}
		});
	}
}
