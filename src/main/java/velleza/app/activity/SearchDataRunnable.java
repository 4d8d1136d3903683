/*
 * Requests the first page of 20 EDOG rows, filtered by the logged-in user's name when one exists,
 * stores the result in activity.dataSet and then messages uiHandler.
 */
package velleza.app.activity;

import android.os.Message;

import velleza.cc.entity.EDOGDDataSet;
import velleza.cc.entity.EDOGDataSearchOpt;
import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;

final class SearchDataRunnable implements Runnable {
	final DRS_DataListActivity activity;

	SearchDataRunnable(DRS_DataListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.searchOptions.clear();
		EDOGDataSearchOpt opt = new EDOGDataSearchOpt();
		opt.setPageIndex(1);
		opt.setPageSize(20);
		if (AppConfig.currentUser != null) {
			opt.setName(AppConfig.currentUser.getLoginName());
		}
		activity.searchOptions.put("Opt", opt);
		activity.dataSet = ApiClient.request("SearchEDOGData",
				"Opt", opt, EDOGDDataSet.class);
		// An empty message is sent whether or not data arrived; the receiver must read
		// activity.dataSet to tell the cases apart.
		if (activity.dataSet != null) {
			Message message = new Message();
			activity.uiHandler.sendMessage(message);
			return;
		}
		Message message = new Message();
		activity.uiHandler.sendMessage(message);
	}
}
