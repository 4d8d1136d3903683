/*
 * Refreshes the history list on the worker thread started by UnicomHistoryRefreshListener and
 * rebinds the adapter on the UI thread.
 */
package velleza.app.activity;

import velleza.cc.entity.MobileCartHistoreSearchOpt;
import velleza.cc.entity.MobileCartHistoreSet;
import velleza.cc.push.ApiClient;

final class UnicomHistoryRefreshRunnable implements Runnable {

	private final UnicomHistoryRefreshListener listener;

	UnicomHistoryRefreshRunnable(UnicomHistoryRefreshListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		// With no user nothing is fetched and finishLoad is not reached.
		if (listener.activity.user != null) {
			listener.activity.searchOpt = new MobileCartHistoreSearchOpt();
			listener.activity.searchOpt.setPhoneNum(listener.activity.user
					.getTelPhoneNum());
			listener.activity.searchOpt
					.setPageIndex(listener.activity.pageIndex);
			listener.activity.searchOpt.setRepId("");
			// pageCount is not increased here, so a refresh reloads every row that load-more has
			// already expanded to; for example, pageSize 10 with pageCount 3 asks for 30 rows.
			listener.activity.searchOpt.setPageSize(listener.activity.pageSize
					* listener.activity.pageCount);
			listener.activity.historySet = ApiClient.query(
					"SearchEUnicomHistory", "opt", listener.activity.searchOpt,
					MobileCartHistoreSet.class);
			// The request runs on a worker thread; the adapter updates go back to the UI thread.
			listener.activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (listener.activity.historySet != null) {
						listener.activity.adapter.setItems(listener.activity.historySet
								.getRows());
						listener.activity.listView
								.setAdapter(listener.activity.adapter);
					}
					UnicomHistoryListActivity.finishLoad(listener.activity);
				}
			});
		}
	}

}
