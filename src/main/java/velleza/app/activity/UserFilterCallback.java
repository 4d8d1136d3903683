/*
 * Filters the loaded user rows by username: the text passed to onResult is matched as a substring,
 * and the matches replace the adapter's items.
 */
package velleza.app.activity;

import java.util.ArrayList;
import java.util.List;

import velleza.cc.common.StringCallback;
import velleza.cc.entity.User;

final class UserFilterCallback implements StringCallback {

	/**
	 * Reused between calls and cleared before each filter, so the adapter holds this same list.
	 */
	public List<User> users;
	final userlistActivity activity;
	
	UserFilterCallback(userlistActivity activity) {
		this.activity = activity;
		users = new ArrayList<User>();
	}

	@Override
	public final void onResult(String result) {
		if (activity.userResult == null 
				|| activity.userResult.getRows() == null
				|| activity.userResult.getRows().size() <= 0) {
			return;
		}
		
		users.clear();
		for (User user : activity.userResult.getRows()) {
			if (user.getUsername().contains(result)) {
				users.add(user);
			}
		}
		activity.adapter.setItems(users);
		activity.adapter.notifyDataSetChanged();
	}
}
