package velleza.app.activity;

import velleza.cc.entity.EDOGDDataSet;
import velleza.cc.entity.EDOGDataSearchOpt;
import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;

/**
 * Reloads the first page of 20 rows filtered by the logged-in user's name and replaces the adapter
 * contents. When no user is logged in, no name is set. It runs on a worker thread
 * (ThreadStartRunnable) and changes the list on the UI thread.
 */
final class RefreshDataRunnable implements Runnable {
	final DataListRefreshListener listener;

	RefreshDataRunnable(DataListRefreshListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		listener.activity.searchOptions.clear();
		EDOGDataSearchOpt opt = new EDOGDataSearchOpt();
		opt.setPageIndex(1);
		opt.setPageSize(20);
		if (AppConfig.currentUser != null) {
			opt.setName(AppConfig.currentUser.getLoginName());
		}

		listener.activity.searchOptions.put("Opt", opt);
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
				// Runs even when the request returns null, so the list's loading state always ends.
				DRS_DataListActivity.finishLoading(listener.activity);
			}
		});
	}
}
