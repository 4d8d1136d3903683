package velleza.app.activity;

import velleza.cc.view.XListView.IXListViewListener;

// 设备列表刷新监听器
final class DeviceListRefreshListener implements IXListViewListener {
	final DevicelistActivity activity;

	DeviceListRefreshListener(DevicelistActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Pull-to-refresh: the reload starts two seconds later on a worker thread.
	 */
	@Override
	public final void onRefresh() {
		activity.refreshHandler.postDelayed(new ThreadStartRunnable(new DeviceListRefreshRunnable(this)), 2000);
	}

	/**
	 * Load-more: the next-page fetch also starts two seconds later on a worker thread.
	 */
	@Override
	public final void onLoadMore() {
		activity.refreshHandler.postDelayed(new ThreadStartRunnable(new DeviceListLoadMoreRunnable(this)), 2000);
	}
}
