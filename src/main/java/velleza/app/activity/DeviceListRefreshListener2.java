package velleza.app.activity;

import velleza.cc.view.XListView.IXListViewListener;

/**
 * Pull-to-refresh and load-more both wait two seconds on the UI handler, then reload on a worker
 * thread.
 */
final class DeviceListRefreshListener2 implements IXListViewListener {

    final SHX913SHX913ODBActivity activity;

    DeviceListRefreshListener2(SHX913SHX913ODBActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.uiHandler.postDelayed(new ThreadStartRunnable(new DeviceListRefreshRunnable2(this)), 2000L);
    }

    @Override
    public final void onLoadMore() {
        activity.uiHandler.postDelayed(new ThreadStartRunnable(new DeviceListLoadMoreRunnable2(this)), 2000L);
    }

}
