/*
 * Worker-thread query for the current device's driving records: it stores the search options and
 * the result on the activity and sends message 0 to activity.handler only when the result is
 * non-null.
 */
package velleza.app.activity;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.DriverRecordSearchOpt;
import velleza.cc.entity.DriverRecordSet;
import velleza.cc.push.ApiClient;

final class DriverRecordLoadTask implements Runnable {
	//持有ActivityDriverRecord实例的引用
	final ActivityDriverRecord activity;
	
	DriverRecordLoadTask(ActivityDriverRecord activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Without a selected device no request is made and no message is sent.
		if (AppConfig.currentDevice == null) {
			return;
		}
		
		activity.searchOpt = new DriverRecordSearchOpt();
		activity.searchOpt.setPageIndex(activity.totalPages);
		// Page size scales with currentPage, e.g. pageSize 10 and currentPage 3 request 30 rows.
		activity.searchOpt.setPageSize(activity.pageSize * activity.currentPage);
		activity.searchOpt.setSerialnumber(AppConfig.currentDevice.getSerialnumber());
		activity.recordSet = ApiClient.request("SearchDriverRecord", "opt", activity.searchOpt, DriverRecordSet.class);
		if (activity.recordSet != null) {
			activity.handler.sendEmptyMessage(0);
		}
	}
}
