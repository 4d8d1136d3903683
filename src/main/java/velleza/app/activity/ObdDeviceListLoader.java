/*
 * Runs the first device-list request for the logged-in account. It stores the reply in the
 * activity's deviceSet, then sends an empty message to messageHandler, whose handler builds the
 * list from that field.
 */
package velleza.app.activity;

import android.os.Message;
import android.util.Log;

import velleza.cc.entity.DeviceSearchOpt;
import velleza.cc.entity.MobileDevicAndLocationSet;
import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;

 /**
	 * 加载列表线程
	 */
	final class ObdDeviceListLoader implements Runnable {
		final OBDDevicelistActivity activity;
		

		ObdDeviceListLoader(OBDDevicelistActivity activity) {
			this.activity = activity;
		}

		public final void run() {
			Log.i(OBDDevicelistActivity.TAG, "Getting Device List....");

			ApiClient.prepare();
			DeviceSearchOpt searchOpt = new DeviceSearchOpt();
			searchOpt.setLoginName(AppConfig.getAccount());
			searchOpt.setIncludLow(true);// 获取所有
			// Unlike refresh and load-more, this first request uses plain pageSize, not pageSize
			// times startPage.
			searchOpt.setPageIndex(activity.pageIndex);
			searchOpt.setPageSize(activity.pageSize);

			activity.deviceSet = ApiClient.invokeWithParam(
					"GetODBDeviceList", "Opt",
					searchOpt, MobileDevicAndLocationSet.class);

			// The message is sent on failure too: the handler dismisses its loading dialog and
			// checks the set itself.
			Message message = new Message();
			activity.messageHandler.sendMessage(message);

		}

		
	}
