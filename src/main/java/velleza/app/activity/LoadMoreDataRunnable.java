package velleza.app.activity;

import android.widget.Toast;

import velleza.cc.entity.EDOGDDataSet;
import velleza.cc.entity.EDOGDataSearchOpt;
import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;

/**
 * Load-more asks for page 1 with 20 rows again rather than the next page, so it reloads the same
 * list.
 */
final class LoadMoreDataRunnable implements Runnable {
	final DataListRefreshListener listener;

	LoadMoreDataRunnable(DataListRefreshListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		listener.activity.searchOptions.clear();
		EDOGDataSearchOpt opt = new EDOGDataSearchOpt();
		opt.setPageIndex(1);
		opt.setPageSize(20);
		if (AppConfig.currentUser != null) {
			opt.setName(AppConfig.currentUser.getLoginName());
		}
		listener.activity.searchOptions.put("Opt", opt);
		listener.activity.dataSet = ApiClient.request(
				"SearchEDOGData", "Opt", opt, EDOGDDataSet.class);
		if (listener.activity.dataSet != null) {
			listener.activity.adapter.setItems(listener.activity.dataSet
					.getRows());
			listener.activity.listView.setAdapter(listener.activity.adapter);

		}
		if (listener.activity.dataSet != null) {
			listener.activity.adapter.setItems(listener.activity.dataSet
					.getRows());
			listener.activity.adapter.notifyDataSetChanged();
			listener.activity.listView.setAdapter(listener.activity.adapter);
			// When the row count equals the stored count, no new rows arrived, and a toast from a
			// string resource is shown; count is never changed here otherwise.
			if (listener.activity.dataSet.getRows() != null
					&& listener.activity.count == listener.activity.dataSet
							.getRows().size()) {
				listener.activity.count = listener.activity.dataSet.getRows()
						.size();
				String s = listener.activity.getResources().getString(2131361934);
				Toast.makeText(listener.activity.getApplicationContext(),
						s, Toast.LENGTH_LONG).show();
			}
		}
		// Always ends the loading state, whether or not data came back.
		DRS_DataListActivity.finishLoading(listener.activity);
	}
}
