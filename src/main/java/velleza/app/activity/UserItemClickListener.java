/*
 * Item click listener for the user list: it stores the picked user as AppConfig.currentUser, sets
 * the device name to that user's login name and opens the account page, whose AccountLoadTask
 * fetches account info by that device name.
 */
package velleza.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.User;

final class UserItemClickListener implements AdapterView.OnItemClickListener {
	final UserListHandler handler;
	
	UserItemClickListener(UserListHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 选中用户，将用户信息存放到AppConfig中
		User selected = (User) parent.getItemAtPosition(position);
		AppConfig.currentUser = selected;
		// 设置当前deviceName到配置中
		AppConfig.setDeviceName(selected.getLoginName());
		// 跳转到帐号页面
		Intent intent = new Intent(handler.activity.getApplicationContext(), account.class);
		handler.activity.openActivity(intent);
	}
}
