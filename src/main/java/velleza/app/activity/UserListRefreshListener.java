package velleza.app.activity;

import velleza.cc.view.XListView;

/**
 * Pull to refresh and load more both run their task after a 2000 ms delay on delayHandler.
 */
final class UserListRefreshListener implements XListView.IXListViewListener {
	//持有用户列表Activity实例的引用
	final userlistActivity activity;
	
	UserListRefreshListener(userlistActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		activity.delayHandler.postDelayed(new UserListRefreshTask(this), 2000);
	}
	
	@Override
	public final void onLoadMore() {
		activity.delayHandler.postDelayed(new UserListLoadMoreTask(this), 2000);
	}
}
