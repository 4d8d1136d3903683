/*
 * Initial user list query on a worker thread: it searches the users under the logged-in account,
 * including lower levels, for one page and then messages activity.handler.
 */
package velleza.app.activity;

import android.os.Message;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.UserSearchOpt;
import velleza.cc.push.ApiClient;

final class UserListLoadTask implements Runnable {
	final userlistActivity activity;
	
	UserListLoadTask(userlistActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		ApiClient.init();
		UserSearchOpt searchOpt = new UserSearchOpt();
		searchOpt.setParLoginName(AppConfig.getAccount());
		searchOpt.setIncludLow(true);
		// userType 1 sends no type filter; any other value filters by that type.
		if (activity.userType != 1) {
			searchOpt.setUserType(activity.userType);
		}
		searchOpt.setPageIndex(activity.pageIndex);
		searchOpt.setPageSize(activity.pageSize);
		activity.userResult = ApiClient.searchUsers(searchOpt);
		
		// Sent also on a null result, so the handler closes the progress dialog.
		Message msg = new Message();
		activity.handler.sendMessage(msg);
	}
}
