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
		// Load-more requests the same first page of 20 as refresh, so the same rows can come back.
		searchOpt.setPageIndex(1);
		searchOpt.setPageSize(20);
		searchOpt.setLoginname(AppConfig.account);
		if (AppConfig.currentUser != null) {
			searchOpt.setName(AppConfig.currentUser.getLoginName());
		}
		parent.activity.searchOptMap.put("Opt", searchOpt);
		parent.activity.dataSet = ApiClient.requestParam("SearchEDOGData", "Opt", searchOpt, EDOGDDataSet.class);
		if (parent.activity.dataSet != null) {
			parent.activity.pageAdapter.setItems(parent.activity.dataSet.getRows());
			parent.activity.xListView.setAdapter(parent.activity.pageAdapter);
		}
		// This branch is guarded by dataSetCache but reads dataSet, which can be null here when
		// the request failed.
		if (parent.activity.dataSetCache != null) {
			parent.activity.pageAdapter.setItems(parent.activity.dataSet.getRows());
			parent.activity.pageAdapter.notifyDataSetChanged();
			parent.activity.xListView.setAdapter(parent.activity.pageAdapter);
			parent.activity.dataSet.getRows();
		}
		parent.activity.refreshView();
	}
}
