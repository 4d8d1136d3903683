/*
 * Handles the message sent when the first device-list fetch ends. It closes the loading dialog. If
 * deviceSet arrived, it wires the list view's pull, empty-view and click listeners, fills a new
 * adapter with the rows and shows a pull-to-refresh hint.
 */
package velleza.app.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import velleza.cc.R;
import velleza.cc.adapter.DeviceListAdapter;
import velleza.cc.view.XListView;

 /**
	 * 加载列表完成事件
	 */
	final class DeviceListHandler implements Handler.Callback {
		final OBDDevicelistActivity activity;

		DeviceListHandler(OBDDevicelistActivity activity) {
			this.activity = activity;
		}

		public final boolean handleMessage(Message message) {

			// Dismissed before the null check, so the dialog also closes when the fetch failed.
			activity.loadingDialog.dismiss();

			if (activity.deviceSet != null) {
				activity.listView = (XListView) activity
						.findViewById(R.id.deviceListView);
				activity.listView.setListViewListener(activity.listViewListener);
				View emptyView = activity.findViewById(R.id.empty);
				activity.listView.setEmptyView(emptyView);
				activity.listView
						.setOnItemClickListener(activity.itemClickListener);
				// 允许上拉加载更多
				activity.listView.enableLoadMore();
				activity.adapter = new DeviceListAdapter(
						activity);
				activity.adapter.setItems(activity.deviceSet
						.getRows());
				activity.listView.setAdapter(activity.adapter);
				String refreshInfo = activity.getResources().getString(R.string.label_pullTorefresh);
				activity.showToast(refreshInfo);
			} else {
				Log.i(OBDDevicelistActivity.TAG, "Device list is null!");
				
			}

			// Returning true marks the message as handled.
			return true;
		}

		
	}
