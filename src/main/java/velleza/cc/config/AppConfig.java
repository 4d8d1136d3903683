/*
 * Holds static state shared across the app: the account, token, user and current device, the
 * server host and URLs, the start tab and download progress, plus helpers for the device id and
 * the app version code. The push service is started and stopped through one stored Intent. A
 * second start while that Intent is held does nothing, and a stop clears it so the next start
 * launches the service again. versionUrl is built from gpsHost once, when the class loads, so
 * changing gpsHost later leaves it unchanged.
 */
package velleza.cc.config;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import velleza.cc.Server.PopMessageServer;
import velleza.cc.entity.Device_Geography;
import velleza.cc.entity.MobileDevicAndLocation;
import velleza.cc.entity.User;

public final class AppConfig {
	/**
	 * 帐号
	 */
	public static String account;

	/**
	 * 口令
	 */
	public static String token;

	/**
	 * 当前设备
	 */
	public static MobileDevicAndLocation currentDevice = null;

	/**
	 * 设备地址
	 */
	public static Device_Geography deviceGeography = null;

	/**
	 * 设备名称
	 */
	public static String deviceName;

	/**
	 * 应用包名
	 */
	public static String appPackage = "velleza.cc";
	public static User currentUser = null;
	public static String gpsHost = "www.tracker.example";
	public static String appKey = "YOUR_APP_KEY";

	/**
	 * 推送服务的Intent
	 */
	private static Intent popServiceIntent = null;

	public static String versionUrl = "http://" + gpsHost
			+ "/Server/mobileweb/version.xml";

	public static int startTab = 0;
	public static String carBrandImageUrl = "http://www.tracker.example/images/CarBrand/";
	/**
	 * Starts as true before startPopService has ever run, so a true value does not prove the
	 * service was started.
	 */
	public static boolean serviceRunning = true;
	public static int downloadProgress = 0;

	/**
	 * 获取设备号
	 */
	public static String getDeviceId(Context context) {
		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		return telephonyManager.getDeviceId();
	}

	/**
	 * 获取帐号
	 */
	public static String getAccount() {
		return account;
	}

	/**
	 * 设置帐号
	 * 
	 * @param strUser
	 */
	public static void setAccount(String strUser) {
		account = strUser;
	}

	/**
	 * 启动消息推送服务
	 */
	public static void startPopService(Context context) {
		// The null check makes repeated calls harmless; only the first call after a stop reaches
		// startService.
		if (null == popServiceIntent) {
			popServiceIntent = new Intent(context, PopMessageServer.class);
			context.startService(popServiceIntent);
			serviceRunning = true;
		}
	}

	public static void stopPopService(Context context) {
		if (null != popServiceIntent) {
			context.stopService(popServiceIntent);
			popServiceIntent = null;
			serviceRunning = false;
		}
	}

	public static void setDeviceName(String strName) {
		deviceName = strName;
	}

	public static String getDeviceName() {
		return deviceName;
	}

	public static void setStartTab(int tab) {
		startTab = tab;
	}

	public static int getStartTab() {
		return startTab;
	}

	public static String getVersionCode(Context context){
		String versionCode = "0";
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
			// Any failure, such as the package record not being found, leaves the default "0".
			versionCode = String.valueOf(info.versionCode);
		} catch (Exception e) {
		}

		return versionCode;
	}
}
