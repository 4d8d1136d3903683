package velleza.app.activity;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.EDOGDDataSet;
import velleza.cc.entity.EDOGDataSearchOpt;
import velleza.cc.push.ApiClient;

final class EDogLoadMoreRunnable implements Runnable {
	final EDogRefreshListener parent;

	EDogLoadMoreRunnable(EDogRefreshListener parent) {
		this.parent = parent;
	}
	
	@Override
	public final void run() {
		parent.activity.searchOptMap.clear();
		EDOGDataSearchOpt searchOpt = new EDOGDataSearchOpt();
		// Load-more asks for one page more from the first row, as the device list does: 40 rows,
		// then 60.
		parent.activity.currentPage++;
		searchOpt.setPageIndex(1);
		searchOpt.setPageSize(20 * parent.activity.currentPage);
		searchOpt.setLoginname(AppConfig.account);
		if (AppConfig.currentUser != null) {
			searchOpt.setName(AppConfig.currentUser.getLoginName());
		}
		parent.activity.searchOptMap.put("Opt", searchOpt);
		parent.activity.dataSet = ApiClient.requestParam("SearchEDOGData", "Opt", searchOpt, EDOGDDataSet.class);
		// The request runs on a worker thread (ThreadStartRunnable); the list changes on the UI thread.
		parent.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (parent.activity.dataSet != null) {
					parent.activity.pageAdapter.setItems(parent.activity.dataSet.getRows());
					parent.activity.xListView.setAdapter(parent.activity.pageAdapter);
				}
				// Skipped when the request failed and dataSet is null.
				if (parent.activity.dataSetCache != null && parent.activity.dataSet != null) {
					parent.activity.pageAdapter.setItems(parent.activity.dataSet.getRows());
					parent.activity.pageAdapter.notifyDataSetChanged();
					parent.activity.xListView.setAdapter(parent.activity.pageAdapter);
					parent.activity.dataSet.getRows();
				}
				parent.activity.refreshView();
			}
		});
	}
}
