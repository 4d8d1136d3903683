/*
 * Handler that InputDialog's sender thread and detail task post codes to; only code 0 closes the
 * dialog, the failure codes leave it open for another try, and unknown codes do nothing.
 */
package velleza.cc.dialog;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import velleza.cc.R;

// 处理请求结果的Handler
final class SettingsDialogHandler extends Handler {
	final InputDialog owner;

	SettingsDialogHandler(InputDialog inputDialog) {
		owner = inputDialog;
	}

	// 接收请求结果消息: 0 设置成功, 1 设置失败, 2 读取设备失败
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			Toast.makeText(owner.context, R.string.toast_success, Toast.LENGTH_LONG).show();
			owner.dismiss();
			break;
		case 1:
			Toast.makeText(owner.context, R.string.toast_faulte_retry, Toast.LENGTH_LONG).show();
			break;
		case 2:
			Toast.makeText(owner.context, R.string.get_device_info_false, Toast.LENGTH_LONG).show();
			break;
		default:
			break;
		}
	}
}
