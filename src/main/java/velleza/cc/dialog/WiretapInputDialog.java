/*
 * Center-number dialog whose confirm hands itself to a CenterSetTask instead of a
 * CommandValueTask, with CenterNum as its value key; showToast shows a long toast in the dialog's
 * context.
 */
package velleza.cc.dialog;

import android.content.Context;
import android.widget.Toast;

import velleza.cc.R;

/**
 * 中心号码设置对话框; its command is sent by CenterSetTask.
 */
public final class WiretapInputDialog extends CommandValueDialog {

	public WiretapInputDialog(Context context, String command) {
		super(context, command, R.string.center_no, "CenterNum");
	}

	@Override
	void send() {
		(new CenterSetTask(this)).execute();
	}

	static void showToast(WiretapInputDialog dialog, String text) {
		Toast.makeText(dialog.context, text, Toast.LENGTH_LONG).show();
	}
}
