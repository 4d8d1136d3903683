/*
 * Fetches the first page of up to 20 devices for the logged-in account, with the IncludLow flag
 * set, and stores the reply in the detail activity's deviceSet. It only assigns the field and does
 * not notify the UI.
 */
package velleza.app.activity;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.DeviceSearchOpt;
import velleza.cc.entity.MobileDevicAndLocationSet;
import velleza.cc.push.ApiClient;

final class DeviceListFetchRunnable implements Runnable {
	final DeviceListDetailActivity activity;

	DeviceListFetchRunnable(DeviceListDetailActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		Log.i("DeviceListDetailActivity", "Getting Device List....");
		ApiClient.init();
		DeviceSearchOpt searchOpt = new DeviceSearchOpt();
		searchOpt.setLoginName(AppConfig.getAccount());
		searchOpt.setIncludLow(true);
		searchOpt.setPageIndex(1);
		searchOpt.setPageSize(20);
		Map<String, Object> params = new HashMap<String, Object>();
		// The search options travel under the key "Opt", the same key the requestKeyed calls pass.
		params.put("Opt", searchOpt);
		activity.deviceSet = ApiClient.request("GetDeviceList", params,
				MobileDevicAndLocationSet.class);
	}
}
