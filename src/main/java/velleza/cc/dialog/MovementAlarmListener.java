/*
 * Starts a fresh MovementAlarmTask on each confirm click, because an AsyncTask instance can run
 * only once.
 */
package velleza.cc.dialog;

import android.view.View;

// 命令发送按钮点击事件监听器
final class MovementAlarmListener implements View.OnClickListener {
	final MovementAlarmDialog owner;

	MovementAlarmListener(MovementAlarmDialog movementAlarmDialog) {
		owner = movementAlarmDialog;
	}

	// 发送命令
	public final void onClick(View v) {
		(new MovementAlarmTask(owner)).execute();
	}
}
