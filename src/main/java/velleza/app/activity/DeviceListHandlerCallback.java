/*
 * Runs on the handler's thread after the device-list load finishes. It always dismisses the
 * loading dialog. When deviceSet arrived, it wires the XListView to the activity's refresh and
 * click listeners, sets its empty view, enables pull-to-load, fills a new DeviceListAdapter with
 * the rows and shows a done toast. With no set, it only logs. Returning true marks the message as
 * handled.
 */
package velleza.app.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import velleza.cc.R;
import velleza.cc.adapter.DeviceListAdapter;
import velleza.cc.view.XListView;

// 设备列表回调处理
final class DeviceListHandlerCallback implements Handler.Callback {
	final DevicelistActivity activity;

	DeviceListHandlerCallback(DevicelistActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final boolean handleMessage(Message msg) {
		activity.loadingDialog.dismiss();
		if (activity.deviceSet != null) {
			activity.listView = (XListView) activity.findViewById(R.id.device_list);
			activity.listView.setXListViewListener(activity.listListener);
			View emptyView = activity.findViewById(R.id.empty);
			activity.listView.setEmptyView(emptyView);
			activity.listView.setOnItemClickListener(activity.itemClickListener);
			activity.listView.setPullLoadEnable(true);
			// A new adapter is built on each message, replacing any earlier one on the activity.
			activity.deviceAdapter = new DeviceListAdapter(activity);
			activity.deviceAdapter.setItems(activity.deviceSet.getRows());
			activity.listView.setAdapter(activity.deviceAdapter);
			String donemsg = activity.getResources().getString(
					R.string.msg_load_done);
			activity.showToast(donemsg);
		} else {
			Log.i(DevicelistActivity.TAG, "Device list is null!");
		}
		return true;
	}
}
