/*
 * Runs off the main thread to log in, fetch one page of devices for the configured account into
 * the activity's locationSet, and then wake the activity's handler with an empty message.
 */
package velleza.app.activity;

import android.os.Message;
import android.util.Log;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.DeviceSearchOpt;
import velleza.cc.push.ApiClient;

final class AlarmListLoader implements Runnable {
	final AlarmlistActivity activity;

	AlarmListLoader(AlarmlistActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		Log.i(AlarmlistActivity.TAG, "Getting Device List....");
        // Login runs before every search, so each load starts with its own login call.
        ApiClient.login();
        DeviceSearchOpt deviceSearchOpt = new DeviceSearchOpt();
        deviceSearchOpt.setLoginName(AppConfig.getAccount());
        // Page numbering starts at 1 here, and the page size caps the list at 20 devices; later
        // pages are never fetched.
        deviceSearchOpt.setPageIndex(Integer.valueOf(1));
        deviceSearchOpt.setPageSize(Integer.valueOf(20));
		activity.locationSet = ApiClient.searchDevices(deviceSearchOpt);
		// Sent also when the search fails: the handler lists the stored alarms either way.
		Message message = new Message();
		activity.handler.sendMessage(message);
	}
}
