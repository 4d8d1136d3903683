/*
 * Fetches the first page of 20 e-dog records for the account into dataSet. Only when the reply is
 * non-null does it send message 1, so that pageHandler sets up the paged list. searchOptMap is
 * cleared first, so it holds only this request's options.
 */
package velleza.app.activity;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.EDOGDDataSet;
import velleza.cc.entity.EDOGDataSearchOpt;
import velleza.cc.push.ApiClient;

final class EDogLoadRunnable implements Runnable {
	final EDogMainActivity activity;

	EDogLoadRunnable(EDogMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.searchOptMap.clear();
		EDOGDataSearchOpt searchOpt = new EDOGDataSearchOpt();
		searchOpt.setPageIndex(1);
		searchOpt.setLoginname(AppConfig.account);
		searchOpt.setPageSize(20);
		if (AppConfig.currentUser != null) {
			searchOpt.setName(AppConfig.currentUser.getLoginName());
		}
		activity.searchOptMap.put("Opt", searchOpt);
		activity.dataSet = ApiClient.requestParam("SearchEDOGData", "Opt",
				searchOpt, EDOGDDataSet.class);
		if (activity.dataSet != null) {
			activity.pageHandler.sendEmptyMessage(1);
		}
	}
}
