/*
 * Tracking-interval dialog: a CommandValueDialog that sends the caller's command with the typed
 * value under the key Interval.
 */
package velleza.cc.dialog;

import android.content.Context;

import velleza.cc.R;

/**
 * 连续追踪间隔设置对话框 (tracking interval, in seconds)
 */
public final class CommandInputDialog extends CommandValueDialog {

	public CommandInputDialog(Context context, String command) {
		super(context, command, R.string.interval_time, "Interval");
	}
}
