/*
 * Starts the second e-dog screen's pull-to-refresh or load-more: each posts a ThreadStartRunnable
 * on the activity's handler with a 2000 ms delay, and that runnable runs the matching task off the
 * UI thread.
 */
package velleza.app.activity;

import velleza.cc.view.XListView.IXListViewListener;

final class EDogMainRefreshListener implements IXListViewListener {
	final EDogMainActivity1 activity;

	EDogMainRefreshListener(EDogMainActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		activity.handler.postDelayed(new ThreadStartRunnable(new EDogMainRefreshRunnable(this)), 2000);
	}

	@Override
	public final void onLoadMore() {
		activity.handler.postDelayed(new ThreadStartRunnable(new EDogMainLoadMoreRunnable(this)), 2000);
	}
}
