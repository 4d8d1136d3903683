/*
 * Background task for plain activities. It initialises the API client, logs in with the stored
 * account and token, and registers a token built from the device id with SaveAndroidToken. Any
 * exception, including a failed lookup, stops the task without reporting.
 */
package velleza.app.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Map;

import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;

final class SaveTokenRunnable implements Runnable {
	final BaseActivity activity;

	SaveTokenRunnable(BaseActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void run() {
		try {
			PackageManager manager = activity.getPackageManager();
			// versionCode from this lookup becomes the last part of the token.
			PackageInfo info = manager.getPackageInfo(
					activity.getPackageName(), PackageManager.GET_ACTIVITIES);
		
    		ApiClient.init();
			tokenSaved = ApiClient.login(AppConfig.account, AppConfig.token);
   		
    		TelephonyManager telephonyManager =
    						(TelephonyManager) activity
    							.getSystemService(Context.TELEPHONY_SERVICE);
    			/** 获取唯一标识设备id */
    			String token = telephonyManager.getDeviceId();
    			// The token joins the device id, a fixed tag and the version code, so a new
    			// version registers a new token.
    			token = token + "_SHX_examplebrand_" + info.versionCode;
    			Map<String, String> tokenParams = new HashMap<String, String>();
    			tokenParams.put("Token", token);
    			ApiClient.call("SaveAndroidToken", tokenParams);
    		
		} catch (Exception e) {
			return;
		}
		
	}
	
	/**
	 * Stores the login call's result each time run executes.
	 */
	private Boolean tokenSaved;
}
