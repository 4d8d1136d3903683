/*
 * Builds the data list screen when a message arrives: with a loaded dataSet it wires the XListView
 * to a new EdogAdapter, the refresh listener and the row click listener, otherwise it shows a
 * device_list_null toast and logs.
 */
package velleza.app.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import velleza.cc.R;
import velleza.cc.adapter.EdogAdapter;
import velleza.cc.view.XListView;

final class DataListHandlerCallback  implements Handler.Callback {
	final DRS_DataListActivity activity;

	DataListHandlerCallback(DRS_DataListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message message) {
		// The message contents are not read; the choice rests only on activity.dataSet.
		if (activity.dataSet != null) {
			activity.listView = (XListView)activity. findViewById(R.id.devices_list_view);
			View view = activity.findViewById(R.id.empty_view);
			activity.listView.setEmptyView(view);
			activity.listView.setXListViewListener(activity.listViewListener);
			activity.listView.enablePullRefresh();
			activity.adapter = new EdogAdapter(activity);
			activity.adapter.setItems(activity.dataSet.getRows());
			activity.listView.setOnItemClickListener(new DataItemClickListener(this));
			activity.listView.setAdapter(activity.adapter);
			String s = activity.getResources().getString(R.string.device_list_size);
			activity.showToast(s);
		}
		else{
			Toast.makeText(activity.getApplicationContext(),
					R.string.device_list_null, Toast.LENGTH_LONG).show();
			Log.i(DRS_DataListActivity.activityName, "Device list is null!");
		}
		
			
		// Returning true tells the Handler the message was handled.
		return true;
	}
}
