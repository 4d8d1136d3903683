package velleza.app.activity;

import velleza.cc.view.XListView.IXListViewListener;

/**
 * Pull-to-refresh and load-more both wait two seconds on the UI handler before reloading.
 */
final class DeviceListRefreshListener2 implements IXListViewListener {

    final SHX913SHX913ODBActivity activity;

    DeviceListRefreshListener2(SHX913SHX913ODBActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        // The delay runs on the UI handler, so the runnable's fetch also happens on that thread.
        activity.uiHandler.postDelayed(new DeviceListRefreshRunnable2(this), 2000L);
    }

    @Override
    public final void onLoadMore() {
        activity.uiHandler.postDelayed(new DeviceListLoadMoreRunnable2(this), 2000L);
    }

}
