/*
 * Performs the e-dog screen's first two requests in order. The first puts the account's first 20
 * devices into deviceSet. The second puts the first three e-dog records into dataSetCache. Only
 * the second result is signalled: message 0 goes to pageHandler when dataSetCache is non-null, and
 * the handler builds the short list from it. A null device reply is stored without notice.
 */
package velleza.app.activity;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.DeviceSearchOpt;
import velleza.cc.entity.EDOGDDataSet;
import velleza.cc.entity.EDOGDataSearchOpt;
import velleza.cc.entity.MobileDevicAndLocationSet;
import velleza.cc.push.ApiClient;

final class EDogInitRunnable implements Runnable {
	final EDogMainActivity activity;

	EDogInitRunnable(EDogMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		// 读取设备列表
		DeviceSearchOpt searchOpt = new DeviceSearchOpt();
		searchOpt.setLoginName(AppConfig.getAccount());
		searchOpt.setPageIndex(1);
		searchOpt.setPageSize(20);
		activity.deviceSet = ApiClient
				.requestKeyed("GetDeviceList", "Opt", searchOpt,
						MobileDevicAndLocationSet.class);

		// 读取电子狗数据
		activity.searchOptMap.clear();
		EDOGDataSearchOpt searchOpt2 = new EDOGDataSearchOpt();
		searchOpt2.setPageIndex(1);
		searchOpt2.setLoginname(AppConfig.account);
		searchOpt2.setPageSize(3);
		if (AppConfig.currentUser != null) {
			searchOpt2.setName(AppConfig.currentUser.getLoginName());
		}
		// searchOptMap is cleared above and refilled here, so it holds only this request's
		// options.
		activity.searchOptMap.put("Opt", searchOpt2);
		activity.dataSetCache = ApiClient.requestParam("SearchEDOGData",
				"Opt", searchOpt2, EDOGDDataSet.class);
		if (activity.dataSetCache != null) {
			activity.pageHandler.sendEmptyMessage(0);
		}
	}
}
