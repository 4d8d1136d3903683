/*
 * UI-thread handler for the first user list load: it closes the progress dialog and, when
 * UserListLoadTask got a result, wires the list view's empty view, refresh listener, adapter and
 * item clicks and enables load more.
 */
package velleza.app.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import velleza.cc.R;
import velleza.cc.adapter.UserListAdapter;
import velleza.cc.view.XListView;

final class UserListHandler extends Handler {
	final userlistActivity activity;
	
	UserListHandler(userlistActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// 关闭加载进度条
		if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		// A null result only closes the dialog; the list view is not set up.
		if (activity.userResult != null) {
			activity.listView = (XListView) activity.findViewById(R.id.typeList);
			View emptyView = activity.findViewById(R.id.list_view_placeholder5);
			activity.listView.setEmptyView(emptyView);
			activity.listView.setListViewListener(activity.listViewListener);// 加载更多和刷新接口
			activity.listView.stopLoading();
			
			activity.adapter = new UserListAdapter(activity);
			activity.adapter.setItems(activity.userResult.getRows());
			activity.listView.setAdapter(activity.adapter);
			// Each click listener gets this handler so it can reach the activity.
			activity.listView.setOnItemClickListener(new UserItemClickListener(this));
			activity.listView.setPullLoadEnable(true);
		}
		super.handleMessage(msg);
	}
}
