/*
 * Turns a result code sent to the settings dialog into a long toast. Codes 0, 2, 4 and 6 show
 * toast_success_repeat; codes 1, 3, 5 and 7 show toast_success. Code 8 shows toast_success_wait
 * and code 9 shows toast_faulte_retry, and any other code is ignored. The dialog is never
 * dismissed here, so further settings can be sent.
 */
package velleza.cc.dialog;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import velleza.cc.R;

// 处理请求结果的Handler
final class ConfigHandler extends Handler {
	final ConfigDialog owner;

	ConfigHandler(ConfigDialog configDialog) {
		owner = configDialog;
	}

	// 接收请求结果消息
	public final void handleMessage(Message msg) {
		// Only msg.what is read; arg1, arg2 and obj carry nothing used here.
		switch (msg.what) {
		case 0:
			Toast.makeText(owner.context,
					owner.context.getString(R.string.toast_success_repeat),
					Toast.LENGTH_LONG).show();
			break;
		case 1:
			Toast.makeText(owner.context,
					owner.context.getString(R.string.toast_success),
					Toast.LENGTH_LONG).show();
			break;
		case 2:
			Toast.makeText(owner.context,
					owner.context.getString(R.string.toast_success_repeat),
					Toast.LENGTH_LONG).show();
			break;
		case 3:
			Toast.makeText(owner.context,
					owner.context.getString(R.string.toast_success),
					Toast.LENGTH_LONG).show();
			break;
		case 4:
			Toast.makeText(owner.context,
					owner.context.getString(R.string.toast_success_repeat),
					Toast.LENGTH_LONG).show();
			break;
		case 5:
			Toast.makeText(owner.context,
					owner.context.getString(R.string.toast_success),
					Toast.LENGTH_LONG).show();
			break;
		case 6:
			Toast.makeText(owner.context,
					owner.context.getString(R.string.toast_success_repeat),
					Toast.LENGTH_LONG).show();
			break;
		case 7:
			Toast.makeText(owner.context,
					owner.context.getString(R.string.toast_success),
					Toast.LENGTH_LONG).show();
			break;
		case 8:
			Toast.makeText(owner.context,
					owner.context.getString(R.string.toast_success_wait),
					Toast.LENGTH_LONG).show();
			break;
		case 9:
			Toast.makeText(owner.context,
					owner.context.getString(R.string.toast_faulte_retry),
					Toast.LENGTH_LONG).show();
			break;

		default:
			break;
		}
	}
}
