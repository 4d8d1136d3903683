/*
 * Builds the history list after the first load. The message's what value is ignored:
 * UnicomHistoryLoadRunnable sends 1 on failure and an empty message on success, and this callback
 * decides from activity.historySet alone.
 */
package velleza.app.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import velleza.cc.R;
import velleza.cc.adapter.HistoryAdapter;
import velleza.cc.view.XListView;

final class UnicomHistoryHandler implements Handler.Callback {

	private final UnicomHistoryListActivity activity;

	UnicomHistoryHandler(UnicomHistoryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		// The list, its listeners and the adapter are set up only on success. A null set only
		// writes a log line, and the progress dialog is closed either way.
		if (activity.historySet != null) {
			activity.listView = (XListView) activity
					.findViewById(R.id.listHistoryView);
			View emptyView = activity.findViewById(R.id.empty_view);
			activity.listView.setEmptyView(emptyView);
			activity.listView.setRefreshListener(activity.listViewListener);
			activity.listView.setOnItemClickListener(activity.itemClickListener);
			activity.listView.enablePull();
			activity.adapter = new HistoryAdapter(activity,
					activity.historySet.getRows());
			activity.listView.setAdapter(activity.adapter);
			String title = activity.getResources().getString(
					R.string.device_info);
			activity.setTitleText(title);
		} else {
			Log.i(UnicomHistoryListActivity.TAG, "Device list is null!");
		}
		return true;
	}

}
