/*
 * Handler for LocationDeviceDetailActivity that acts on DeviceDetailLoader's codes: 0 refreshes
 * the view, 1 shows a toast from a string resource, and any other code is ignored.
 */
package velleza.app.activity;

import android.os.Handler;
import android.os.Message;

final class LocationDeviceDetailHandler extends Handler {
	LocationDeviceDetailHandler(LocationDeviceDetailActivity deviceDetailActivity) {		
		this.activity=deviceDetailActivity;
	}
	
	final LocationDeviceDetailActivity activity;
	
	/**
	 * 消息处理
	 * @param msg:消息对象
	 */
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
			case 0:
				activity.refreshView();
				break;
			case 1:
				activity.showToast(activity.getString(2131362044));
				break;
		}
	}

}
