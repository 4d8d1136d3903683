/*
 * Vibration-sensitivity dialog: a CommandValueDialog that sends the caller's command with the
 * typed value under the key Value.
 */
package velleza.cc.dialog;

import android.content.Context;

import velleza.cc.R;

/**
 * 震动灵敏度设置对话框 (one numeric device value)
 */
public final class SingleValueDialog extends CommandValueDialog {

	public SingleValueDialog(Context context, String command) {
		super(context, command, R.string.vibrate_value, "Value");
	}
}
