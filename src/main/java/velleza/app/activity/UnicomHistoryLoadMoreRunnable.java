/*
 * Loads more history rows on the worker thread started by UnicomHistoryRefreshListener, then
 * updates the adapter on the UI thread. Nothing happens when activity.user is null.
 */
package velleza.app.activity;

import android.widget.Toast;

import velleza.cc.R;
import velleza.cc.entity.MobileCartHistoreSearchOpt;
import velleza.cc.entity.MobileCartHistoreSet;
import velleza.cc.push.ApiClient;

final class UnicomHistoryLoadMoreRunnable implements Runnable {

	private final UnicomHistoryRefreshListener listener;

	UnicomHistoryLoadMoreRunnable(UnicomHistoryRefreshListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		if (listener.activity.user != null) {
			// More rows come from a larger first page, not a next page. pageCount grows and the
			// page size becomes pageSize times pageCount; for example, pageSize 10 with pageCount
			// 1 becomes a request for 20 rows at the same pageIndex.
			listener.activity.pageCount++;
			listener.activity.searchOpt = new MobileCartHistoreSearchOpt();
			listener.activity.searchOpt.setPhoneNum(listener.activity.user
					.getTelPhoneNum());
			listener.activity.searchOpt
					.setPageIndex(listener.activity.pageIndex);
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
						listener.activity.adapter.notifyDataSetChanged();
						listener.activity.listView
								.setAdapter(listener.activity.adapter);
						// A row count equal to lastCount means no more rows came back, so the
						// maximum-items toast is shown; finishLoad runs either way.
						if (listener.activity.historySet.getRows() != null
								&& listener.activity.lastCount == listener.activity.historySet
										.getRows().size()) {
							listener.activity.lastCount = listener.activity.historySet
									.getRows().size();
							String defaultText = listener.activity.getResources()
									.getString(R.string.query_max_items_description);
							Toast.makeText(listener.activity.getApplicationContext(),
									defaultText, Toast.LENGTH_LONG).show();
						}
					}
					UnicomHistoryListActivity.finishLoad(listener.activity);
				}
			});
		}
	}

}
