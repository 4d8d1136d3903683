/*
 * Starts the first e-dog screen's pull-to-refresh or load-more: each posts a ThreadStartRunnable
 * wrapping the matching task on the activity's handler, to run 2000 ms later.
 */
package velleza.app.activity;

import velleza.cc.view.XListView.IXListViewListener;

final class EDogRefreshListener implements IXListViewListener {
	final EDogMainActivity activity;

	EDogRefreshListener(EDogMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		activity.handler.postDelayed(new ThreadStartRunnable(new EDogRefreshRunnable(this)), 2000);
	}

	@Override
	public final void onLoadMore() {
		activity.handler.postDelayed(new ThreadStartRunnable(new EDogLoadMoreRunnable(this)), 2000);
	}
}
