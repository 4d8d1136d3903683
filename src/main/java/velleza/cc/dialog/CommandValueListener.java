/*
 * Routes the confirm click to the dialog's send(), so a subclass that overrides send() changes
 * what confirm does.
 */
package velleza.cc.dialog;

import android.view.View;

// 命令发送按钮点击事件监听器
final class CommandValueListener implements View.OnClickListener {
	final CommandValueDialog owner;

	CommandValueListener(CommandValueDialog commandDialog) {
		owner = commandDialog;
	}

	public final void onClick(View v) {
		owner.send();
	}
}
