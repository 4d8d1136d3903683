package velleza.cc.dialog;

import android.content.Context;

import velleza.cc.R;

/**
 * 监听号码设置对话框 (the number the device calls back for listening)
 */
public final class SettingInputDialog extends CommandValueDialog {

	public SettingInputDialog(Context context, String command) {
		// Same key as PhoneNumberDialog; only the title and the caller's command differ.
		super(context, command, R.string.listen_number, "PhoneNumber");
	}
}
