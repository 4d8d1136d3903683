/*
 * Handler that ends a login attempt on the UI thread: it closes the progress dialog, then either
 * stores the account in AppConfig and opens HomeActivity, or shows a failure alert. TokenSaveTask
 * sends message 0 after setting loginSucceeded.
 */
package velleza.app.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import velleza.cc.config.AppConfig;

final class LoginResultHandler extends Handler {
	final LoginActivity activity;
	LoginResultHandler(LoginActivity loginActivity) {		
		activity=loginActivity;
	}

	@Override
	public final void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		// Message 1 only closes the progress dialog; no navigation, alert or super call follows.
		if (msg.what == 1) {
			return;
		}
		//登陆成功，跳转到首页。否则跳出提示。
		if (activity.loginSucceeded) {
			// 记住用户名密码
			AppConfig.setAccount(activity.userName);
			AppConfig.token=activity.password;
			// Start tab 0 is set before HomeActivity is opened.
			AppConfig.setStartTab(0);
			// 进入下一个界面
			Intent intent = new Intent();
			intent.setClass(activity, HomeActivity.class);
			activity.startNextActivity(intent);
			// Finishing removes the login screen from the back stack.
			activity.finish();
		} else  {
			AlertDialog.Builder b = new AlertDialog.Builder(activity).setIcon(android.R.drawable.ic_menu_info_details).setTitle(
					2131361871).setMessage(2131361872).setPositiveButton(
							2131361862, new LoginFailureListener(this));
			b.show();
		}
		super.handleMessage(msg);
	}

}
