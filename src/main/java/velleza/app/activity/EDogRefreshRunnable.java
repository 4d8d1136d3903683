package velleza.app.activity;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.EDOGDDataSet;
import velleza.cc.entity.EDOGDataSearchOpt;
import velleza.cc.push.ApiClient;

final class EDogRefreshRunnable implements Runnable {
	final EDogRefreshListener parent;

	EDogRefreshRunnable(EDogRefreshListener parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		// The shared map is cleared and refilled with the same search options used for the
		// request.
		parent.activity.searchOptMap.clear();
		EDOGDataSearchOpt searchOpt = new EDOGDataSearchOpt();
		searchOpt.setLoginname(AppConfig.account);
		// Refresh always asks for the first page of 20 records.
		searchOpt.setPageIndex(1);
		searchOpt.setPageSize(20);
		// The name filter is set only when a user is logged in.
		if (AppConfig.currentUser != null) {
			searchOpt.setName(AppConfig.currentUser.getLoginName());
		}
		parent.activity.searchOptMap.put("Opt", searchOpt);
		parent.activity.dataSet = ApiClient.requestParam("SearchEDOGData", "Opt", searchOpt, EDOGDDataSet.class);
		// The request runs on a worker thread (ThreadStartRunnable); the list changes on the UI thread.
		parent.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (parent.activity.pageAdapter == null) {
					// The first load failed: message 1 sets the list up as that load would have.
					parent.activity.pageHandler.sendEmptyMessage(1);
				} else if (parent.activity.dataSet != null) {
					parent.activity.pageAdapter.setItems(parent.activity.dataSet.getRows());
					parent.activity.xListView.setAdapter(parent.activity.pageAdapter);
				}
				parent.activity.refreshView();
			}
		});
	}
}
