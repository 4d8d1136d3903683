/*
 * Fetches a longer first page of the user's EDOG data through ApiClient, replaces activity.dataSet
 * with the result, and on the UI thread rebinds the adapter, shows a toast when the row count
 * equals activity.count, and calls finishLoading.
 */
package velleza.app.activity;

import android.widget.Toast;

import velleza.cc.entity.EDOGDDataSet;
import velleza.cc.entity.EDOGDataSearchOpt;
import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;

/**
 * Load-more asks for one page more from the first row, as the device list does: 40 rows, then 60.
 * It runs on a worker thread (ThreadStartRunnable) and changes the list on the UI thread.
 */
final class LoadMoreDataRunnable implements Runnable {
	final DataListRefreshListener listener;

	LoadMoreDataRunnable(DataListRefreshListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		// The shared options map is emptied and refilled with only this request's Opt.
		listener.activity.searchOptions.clear();
		EDOGDataSearchOpt opt = new EDOGDataSearchOpt();
		// currentPage grows before the size is computed, so each load-more asks for 20 rows more
		// than the last.
		listener.activity.currentPage++;
		opt.setPageIndex(1);
		opt.setPageSize(20 * listener.activity.currentPage);
		if (AppConfig.currentUser != null) {
			opt.setName(AppConfig.currentUser.getLoginName());
		}
		listener.activity.searchOptions.put("Opt", opt);
		// When the request yields null, the UI step leaves the adapter as it is and only calls
		// finishLoading.
		listener.activity.dataSet = ApiClient.request(
				"SearchEDOGData", "Opt", opt, EDOGDDataSet.class);
		listener.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (listener.activity.dataSet != null) {
					listener.activity.adapter.setItems(listener.activity.dataSet
							.getRows());
					listener.activity.listView.setAdapter(listener.activity.adapter);

				}
				if (listener.activity.dataSet != null) {
					listener.activity.adapter.setItems(listener.activity.dataSet
							.getRows());
					listener.activity.adapter.notifyDataSetChanged();
					listener.activity.listView.setAdapter(listener.activity.adapter);
					// When the row count equals activity.count, the resource string is shown as a
					// long toast.
					if (listener.activity.dataSet.getRows() != null
							&& listener.activity.count == listener.activity.dataSet
									.getRows().size()) {
						listener.activity.count = listener.activity.dataSet.getRows()
								.size();
						String noMoreText = listener.activity.getResources().getString(2131361934);
						Toast.makeText(listener.activity.getApplicationContext(),
								noMoreText, Toast.LENGTH_LONG).show();
					}
				}
				DRS_DataListActivity.finishLoading(listener.activity);
			}
		});
	}
}
