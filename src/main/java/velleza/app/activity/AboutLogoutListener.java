/*
 * Click listener for the logout confirmation on the about page: it closes the dialog, opens
 * LoginActivity, sets LoginActivity.autoLoginBlocked and finishes the about activity.
 */
package velleza.app.activity;

import android.content.DialogInterface;
import android.content.Intent;

import velleza.cc.config.AppConfig;

// 关于页面退出登录点击监听器
final class AboutLogoutListener implements DialogInterface.OnClickListener {
	//持有关于Activity实例的引用
	final aboutActivity activity;
	
	AboutLogoutListener(aboutActivity activity) {
		this.activity = activity;
	}

	// 退出登录 点击事件
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// 跳转到登录界面
		Intent toLogin = new Intent(activity, LoginActivity.class);
		// Resets the start tab to index 0 before the login screen opens.
		AppConfig.setStartTab(0);
		activity.startActivity(toLogin);
		LoginActivity.autoLoginBlocked = true;
		// 销毁关于界面
		activity.finish();
	}
}
