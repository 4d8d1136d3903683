package velleza.app.activity;

import velleza.cc.view.XListView.IXListViewListener;

/**
 * Pull-to-refresh and load-more for the history list, each started on a worker thread after a
 * two-second delay.
 */
final class UnicomHistoryRefreshListener implements IXListViewListener {

	final UnicomHistoryListActivity activity;

	UnicomHistoryRefreshListener(UnicomHistoryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		activity.uiHandler.postDelayed(new ThreadStartRunnable(
				new UnicomHistoryRefreshRunnable(this)), 2000L);
	}

	@Override
	public final void onLoadMore() {
		activity.uiHandler.postDelayed(new ThreadStartRunnable(
				new UnicomHistoryLoadMoreRunnable(this)), 2000L);
	}

}
