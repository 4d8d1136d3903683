/*
 * Pull-to-refresh worker for the user list: it repeats the query with the same pageIndex and a
 * size of pageSize times loadedPages, so the refreshed list keeps as many rows as were already
 * loaded, then rebinds the adapter on the UI thread.
 */
package velleza.app.activity;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.UserSearchOpt;
import velleza.cc.push.ApiClient;

final class UserListRefreshTask implements Runnable {
	//持有刷新监听器实例的引用
	final UserListRefreshListener parent;
	
	UserListRefreshTask(UserListRefreshListener parent) {
		this.parent = parent;
	}
	
	@Override
	public final void run() {
		ApiClient.init();
		parent.activity.searchOpt = new UserSearchOpt();
		parent.activity.searchOpt.setParLoginName(AppConfig.getAccount());
		parent.activity.searchOpt.setIncludLow(true);
		parent.activity.searchOpt.setPageIndex(parent.activity.pageIndex);
		// userType 1 means no type filter.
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
					parent.activity.listView.setAdapter(parent.activity.adapter);
				}
				// Called on both success and failure of the query.
				userlistActivity.onLoadFinished(parent.activity);
			}
		});
	}
}
