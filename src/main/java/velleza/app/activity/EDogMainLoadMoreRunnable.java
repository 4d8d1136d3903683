/*
 * Runs the second e-dog screen's load-more. It raises currentPage, rebuilds the single "Opt" entry
 * in paramMap, and requests SearchEDOGData starting from the first row, storing the reply in
 * dataSet. Back on the UI thread, it refills the shared pageAdapter from dataSet. When deviceSet
 * is also present, it notifies the adapter and may show a no-more-data toast. It calls refreshView
 * in every case.
 */
package velleza.app.activity;

import android.widget.Toast;

import velleza.cc.R;
import velleza.cc.config.AppConfig;
import velleza.cc.entity.EDOGDDataSet;
import velleza.cc.entity.EDOGDataSearchOpt;
import velleza.cc.push.ApiClient;

final class EDogMainLoadMoreRunnable implements Runnable {
	final EDogMainRefreshListener parent;

	EDogMainLoadMoreRunnable(EDogMainRefreshListener parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		// Load-more asks for one page more from the first row, as the device list does: 40 rows,
		// then 60.
		parent.activity.paramMap.clear();
		EDOGDataSearchOpt searchOpt = new EDOGDataSearchOpt();
		// currentPage stays raised when the request fails, so the next load-more asks for one more
		// page again.
		parent.activity.currentPage++;
		searchOpt.setPageIndex(1);
		searchOpt.setPageSize(20 * parent.activity.currentPage);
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
				if (parent.activity.dataSet != null) {
					parent.activity.pageAdapter.setItems(parent.activity.dataSet
							.getRows());
					parent.activity.xListView.setAdapter(parent.activity.pageAdapter);
				}
				// Skipped when the request failed and dataSet is null.
				if (parent.activity.deviceSet != null && parent.activity.dataSet != null) {
					parent.activity.pageAdapter.setItems(parent.activity.dataSet
							.getRows());
					parent.activity.pageAdapter.notifyDataSetChanged();
					parent.activity.xListView.setAdapter(parent.activity.pageAdapter);
					// The toast shows when totalCount equals the number of device rows in
					// deviceSet, once the e-dog rows are known to be non-null.
					if (parent.activity.dataSet.getRows() != null
							&& parent.activity.totalCount == parent.activity.deviceSet
									.getRows().size()) {
						parent.activity.totalCount = parent.activity.deviceSet
								.getRows().size();
						String donemsg = parent.activity.getResources().getString(
								R.string.msg_no_more_data);
						Toast toast = Toast.makeText(
								parent.activity.getApplicationContext(), donemsg,
								Toast.LENGTH_LONG);
						toast.show();
					}
				}
				parent.activity.refreshView();
			}
		});
	}
}
