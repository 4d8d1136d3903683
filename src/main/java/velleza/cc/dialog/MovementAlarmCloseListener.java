/*
 * Dismisses the owning MovementAlarmDialog when its close icon is clicked, acting just like the
 * cancel listener.
 */
package velleza.cc.dialog;

import android.view.View;

// 关闭按钮点击事件监听器
final class MovementAlarmCloseListener implements View.OnClickListener {
	final MovementAlarmDialog owner;

	MovementAlarmCloseListener(MovementAlarmDialog movementAlarmDialog) {
		owner = movementAlarmDialog;
	}

	// 隐藏对话框
	public final void onClick(View v) {
		owner.dismiss();
	}
}
