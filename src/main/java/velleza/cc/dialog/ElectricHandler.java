/*
 * For code 0, shows a success toast and closes the ElectricDialog. For code 1, shows the same
 * toast but keeps the dialog open. Any other code is ignored.
 */
package velleza.cc.dialog;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import velleza.cc.R;

// 处理请求结果的Handler
final class ElectricHandler extends Handler {
	final ElectricDialog owner;

	ElectricHandler(ElectricDialog electricDialog) {
		owner = electricDialog;
	}

	// 接收请求结果消息
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			Toast.makeText(owner.context,
					owner.context.getString(R.string.toast_success),
					Toast.LENGTH_LONG).show();
			owner.dismiss();
			break;
		case 1:
			Toast.makeText(owner.context,
					owner.context.getString(R.string.toast_success),
					Toast.LENGTH_LONG).show();
			break;

		default:
			break;
		}
	}
}
