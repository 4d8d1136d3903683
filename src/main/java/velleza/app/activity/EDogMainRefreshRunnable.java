package velleza.app.activity;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.EDOGDDataSet;
import velleza.cc.entity.EDOGDataSearchOpt;
import velleza.cc.push.ApiClient;

final class EDogMainRefreshRunnable implements Runnable {
	final EDogMainRefreshListener parent;

	EDogMainRefreshRunnable(EDogMainRefreshListener parent) {
		this.parent = parent;
	}
	
	@Override
	public final void run() {
		parent.activity.paramMap.clear();
		EDOGDataSearchOpt searchOpt = new EDOGDataSearchOpt();
		// No login name is set here, unlike the other record searches.
		searchOpt.setPageIndex(1);
		searchOpt.setPageSize(20);
		if (AppConfig.currentUser != null) {
			searchOpt.setName(AppConfig.currentUser.getLoginName());
		}
		parent.activity.paramMap.put("Opt", searchOpt);
		parent.activity.dataSet = ApiClient.requestParam(
				"SearchEDOGData", "Opt", searchOpt, EDOGDDataSet.class);
		// The request runs on a worker thread (ThreadStartRunnable); the list changes on the UI thread.
		parent.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A failed request leaves the old rows and the list is still refreshed.
				if (parent.activity.pageAdapter == null) {
					// The first load failed: the page handler sets the list up as that load would have.
					parent.activity.pageHandler.sendEmptyMessage(0);
				} else if (parent.activity.dataSet != null) {
					parent.activity.pageAdapter.setItems(parent.activity.dataSet.getRows());
					parent.activity.xListView.setAdapter(parent.activity.pageAdapter);
				}
				parent.activity.refreshView();
			}
		});
	}
}
