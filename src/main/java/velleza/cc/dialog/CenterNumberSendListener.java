/*
 * Sends an InputDialog's command with the current device's serial and the typed number on a new
 * thread, then reports the outcome to the dialog's handler.
 */
package velleza.cc.dialog;

import android.text.TextUtils;
import android.view.View;

import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;

// 确定按钮点击事件监听器: 在子线程中发送命令, 结果交给对话框的Handler
final class CenterNumberSendListener implements View.OnClickListener, Runnable {
	final InputDialog owner;

	CenterNumberSendListener(InputDialog inputDialog) {
		owner = inputDialog;
	}

	public final void onClick(View v) {
		// The map belongs to the dialog and is reused on every click, so old keys are dropped
		// before the new ones go in.
		owner.requestParams.clear();
		owner.requestParams.put("Serialnumber", AppConfig.currentDevice.getSerialnumber());
		owner.requestParams.put("CenterNum", owner.inputField.getText().toString());
		new Thread(this).start();
	}

	public final void run() {
		String result = ApiClient.request(owner.command, owner.requestParams);
		// Code 0 for any non-empty reply, 1 for an empty or null one.
		owner.messageHandler.sendEmptyMessage(TextUtils.isEmpty(result) ? 1 : 0);
	}
}
