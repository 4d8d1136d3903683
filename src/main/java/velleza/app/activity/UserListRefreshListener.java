package velleza.app.activity;

import velleza.cc.view.XListView;

/**
 * Pull to refresh and load more both start their task on a worker thread after a 2000 ms delay on
 * delayHandler.
 */
final class UserListRefreshListener implements XListView.IXListViewListener {
	//持有用户列表Activity实例的引用
	final userlistActivity activity;
	
	UserListRefreshListener(userlistActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		activity.delayHandler.postDelayed(new ThreadStartRunnable(new UserListRefreshTask(this)), 2000);
	}
	
	@Override
	public final void onLoadMore() {
		activity.delayHandler.postDelayed(new ThreadStartRunnable(new UserListLoadMoreTask(this)), 2000);
	}
}
