/*
 * Reacts to connectivity broadcasts by starting PushClient when a network is available and
 * stopping it otherwise. Checking PushClient.running first keeps a start or stop from being issued
 * twice in a row.
 */
package velleza.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import velleza.cc.push.PushClient;

public class ConnectionChangeReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean isNetworkAvaliable = false;
		if (manager != null) {
			NetworkInfo networkInfo = manager.getActiveNetworkInfo();
			// A missing active network, or one that reports unavailable, counts as no network.
			isNetworkAvaliable = (networkInfo == null || !networkInfo.isAvailable()) ? false : true;
		}

		// 有网络的时候启动消息
		if (isNetworkAvaliable) {
			if (!PushClient.running) {
				PushClient.start(context);
			}
		}
		// 没有网络的时候先主动关闭消息推送
		else {
			if (PushClient.running) {
				PushClient.stop();
			}
		}
	}
}
