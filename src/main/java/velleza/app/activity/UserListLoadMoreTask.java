/*
 * Load-more worker for the user list: it re-queries from pageIndex with a page size covering one
 * more page than before, then on the UI thread swaps the rows into the adapter and ends the list's
 * loading state.
 */
package velleza.app.activity;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.UserSearchOpt;
import velleza.cc.push.ApiClient;

final class UserListLoadMoreTask implements Runnable {
	//持有刷新监听器实例的引用
	final UserListRefreshListener parent;
	
	UserListLoadMoreTask(UserListRefreshListener parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		// Incremented before the query so the size grows, e.g. pageSize 10 with loadedPages going
		// from 1 to 2 requests 20 rows.
		parent.activity.loadedPages++;
		ApiClient.init();
		parent.activity.searchOpt = new UserSearchOpt();
		parent.activity.searchOpt.setParLoginName(AppConfig.getAccount());
		parent.activity.searchOpt.setIncludLow(true);
		parent.activity.searchOpt.setPageIndex(parent.activity.pageIndex);
		if (parent.activity.userType != 1) {
			parent.activity.searchOpt.setUserType(parent.activity.userType);
		}
		parent.activity.searchOpt.setPageSize(parent.activity.pageSize * parent.activity.loadedPages);
		parent.activity.userResult = ApiClient.searchUsers(parent.activity.searchOpt);
		parent.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (parent.activity.userResult != null) {
					parent.activity.adapter.setItems(parent.activity.userResult.getRows());
					parent.activity.adapter.notifyDataSetChanged();
					parent.activity.listView.setAdapter(parent.activity.adapter);
				}
				// Called on both success and failure of the query.
				userlistActivity.onLoadFinished(parent.activity);
			}
		});
	}
}
