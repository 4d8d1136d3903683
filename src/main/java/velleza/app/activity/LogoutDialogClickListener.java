/*
 * Handles logout confirmation. It closes the dialog, resets the start tab to 0, opens the login
 * screen with auto login blocked, then finishes every tracked activity and this one.
 */
package velleza.app.activity;

import android.content.DialogInterface;
import android.content.Intent;

import velleza.cc.common.AppManager;
import velleza.cc.config.AppConfig;

final class LogoutDialogClickListener implements DialogInterface.OnClickListener {
	final BaseActivity activity;

	LogoutDialogClickListener(BaseActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		
		Intent intent = new Intent(activity.context, LoginActivity.class);
        
		AppConfig.setStartTab(0);
        
        activity.startActivity(intent);
        
        // 阻止自动登录
        LoginActivity.autoLoginBlocked = true;
        
        // The login screen is started before the stack is finished, so the app still has a screen
        // to show.
        AppManager.getInstance().finishAllActivity();
        activity.finish();
	}
}
