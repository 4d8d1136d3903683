/*
 * Background login step: it logs in through ApiClient, records the outcome on LoginActivity, sends
 * a device token to SaveAndroidToken, then signals loginHandler with message 0.
 */
package velleza.app.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import java.util.HashMap;

import velleza.cc.push.ApiClient;

final class TokenSaveTask implements Runnable {
	final LoginActivity activity;
	TokenSaveTask(LoginActivity loginActivity) {		
		activity=loginActivity;
	}

	@Override
	public final void run() {
		PackageInfo pi = null;
		try {
			PackageManager pm = activity.getPackageManager();
			// Package info is read before login, so if this throws, login is skipped and
			// loginSucceeded keeps its previous value.
			pi = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_ACTIVITIES);
			ApiClient.init();
			// The token is sent whatever the login result is.
			activity.loginSucceeded = ApiClient.login(activity.userName, activity.password);
			//保存token to server
			TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
			// The token joins the device id, a fixed literal and the app's versionCode, in that
			// order.
			String token = tm.getDeviceId()+"_ABC_examplecorp_"+pi.versionCode;
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("Token", token);
			ApiClient.send("SaveAndroidToken",params);
		} catch (Exception e) {}
		// Any exception inside the try ends it early and is swallowed, so this message is still
		// sent every time.
		activity.loginHandler.sendEmptyMessage(0);
	}
}
