/*
 * Turns XListView pull-to-refresh and load-more gestures into a RefreshDataRunnable or
 * LoadMoreDataRunnable, each wrapped in ThreadStartRunnable and posted on the activity handler
 * after 2000 ms.
 */
package velleza.app.activity;

import velleza.cc.view.XListView;

final class DataListRefreshListener  implements XListView.IXListViewListener {
	final DRS_DataListActivity activity;

	DataListRefreshListener(DRS_DataListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		activity.handler.postDelayed(new ThreadStartRunnable(new RefreshDataRunnable(this)), 2000L);
	}

	@Override
	public final void onLoadMore() {
		activity.handler.postDelayed(new ThreadStartRunnable(new LoadMoreDataRunnable(this)), 2000L);
	}
}
