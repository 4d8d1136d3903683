package velleza.app.activity;

import velleza.cc.view.XListView.IXListViewListener;

/**
 * Handles pull to refresh and pull up to load more on the device list.
 */
final class DeviceListPullListener implements IXListViewListener {
	final OBDDevicelistActivity activity;

	DeviceListPullListener(OBDDevicelistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		// Both actions wait 2000 ms on the activity's handler, then fetch on a worker thread.
		activity.handler.postDelayed(new ThreadStartRunnable(new RefreshDeviceListTask(this)), 2000);

	}

	@Override
	public void onLoadMore() {
		activity.handler.postDelayed(new ThreadStartRunnable(new LoadMoreDeviceListTask(this)), 2000);
	}
}
