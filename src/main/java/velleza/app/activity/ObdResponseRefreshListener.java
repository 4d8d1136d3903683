package velleza.app.activity;

import velleza.cc.view.XListView.IXListViewListener;

/**
 * Pull-to-refresh and load-more both wait two seconds on the UI handler, then reload on a worker
 * thread.
 */
final class ObdResponseRefreshListener implements IXListViewListener {

    final SHX913SHX913ODBActivity activity;

    ObdResponseRefreshListener(SHX913SHX913ODBActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        // Each pull schedules its own fetch, so two quick pulls give two requests.
        activity.uiHandler.postDelayed(new ThreadStartRunnable(new ObdResponseRefreshRunnable(this)), 2000L);
    }

    @Override
    public final void onLoadMore() {
        // Load-more waits the same two seconds before it fetches.
        activity.uiHandler.postDelayed(new ThreadStartRunnable(new ObdResponseLoadMoreRunnable(this)), 2000L);
    }

}
