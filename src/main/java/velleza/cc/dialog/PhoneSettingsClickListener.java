/*
 * Shared click listener for ConfigDialog's five setting buttons: the button id picks a command,
 * request key, input field and success code, and send posts the outcome to the dialog's handler
 * from a new thread.
 */
package velleza.cc.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;

import velleza.cc.R;
import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;

// 参数设置按钮点击事件监听器: 每个按钮发送它旁边输入框的值, 结果交给对话框的Handler
final class PhoneSettingsClickListener implements View.OnClickListener {
	final ConfigDialog owner;

	PhoneSettingsClickListener(ConfigDialog configDialog) {
		owner = configDialog;
	}

	public final void onClick(View v) {
		// Example: the port button sends SHX007SetPort with Serialnumber and Port set to the typed
		// text, then message 3 on a non-empty reply or 9 otherwise; an unknown id does nothing.
		int id = v.getId();
		if (id == R.id.config_ipButton) {
			send("SHX007SetIP", "IP", owner.ipInput, 1);
		} else if (id == R.id.config_portButton) {
			send("SHX007SetPort", "Port", owner.portInput, 3);
		} else if (id == R.id.config_apnButton) {
			send("SHX007SetAPN", "APN", owner.apnInput, 5);
		} else if (id == R.id.config_userButton) {
			send("SHX007SetUser", "User", owner.userInput, 7);
		} else if (id == R.id.config_passwordButton) {
			send("SHX007SetPassword", "Password", owner.passwordInput, 8);
		}
	}

	// 在子线程中发送; 成功发出 successMessage, 失败发出 9
	private void send(final String command, String key, EditText input, final int successMessage) {
		// A fresh map for each click, filled on the UI thread, so the worker thread only gets the
		// finished map and two quick clicks cannot mix their parameters.
		final Map<String, String> params = new HashMap<String, String>();
		params.put("Serialnumber", AppConfig.currentDevice.getSerialnumber());
		params.put(key, input.getText().toString());
		new Thread(new Runnable() {
			public void run() {
				String result = ApiClient.request(command, params);
				owner.messageHandler.sendEmptyMessage(TextUtils.isEmpty(result) ? 9 : successMessage);
			}
		}).start();
	}
}
