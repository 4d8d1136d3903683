package velleza.cc.dialog;

import android.content.Context;

import velleza.cc.R;

/**
 * 上传间隔设置对话框 (how often the device reports, in seconds).
 */
public final class IntervalDialog extends CommandValueDialog {

	public IntervalDialog(Context context) {
		// The command is fixed here, unlike the sibling dialogs, which take it from the caller.
		super(context, "SHX606SetInterval", R.string.interval_time, "Interval");
	}
}
