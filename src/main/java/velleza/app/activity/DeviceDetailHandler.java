/*
 * Turns device detail query results into UI on the handler's own thread. Message 0, which the
 * fetch runnable sends when a device loaded, shows the detail. Message 1, sent when the result was
 * null, shows a failure toast. Other codes are ignored.
 */
package velleza.app.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import velleza.cc.R;

/**
 * 对设备详情查询结果进行回调处理
 */

@SuppressLint("HandlerLeak")
final class DeviceDetailHandler extends Handler {
	final BaseDeviceDetailActivity activity;

	DeviceDetailHandler(BaseDeviceDetailActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// 成功查询到设备信息
			BaseDeviceDetailActivity.showDeviceDetail(activity);
			break;
		case 1:
			// 设备信息查询失败
			BaseDeviceDetailActivity.showToastMessage(activity, activity.getResString(R.string.msg_get_device_info_failed));
			break;
		default:
			break;
		}
	}
}
