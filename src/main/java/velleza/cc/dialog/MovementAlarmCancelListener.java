/*
 * Dismisses the owning MovementAlarmDialog when its cancel button is clicked, so no movement alarm
 * request is sent.
 */
package velleza.cc.dialog;

import android.view.View;

// 取消按钮点击事件监听器
final class MovementAlarmCancelListener implements View.OnClickListener {
	final MovementAlarmDialog owner;

	MovementAlarmCancelListener(MovementAlarmDialog movementAlarmDialog) {
		owner = movementAlarmDialog;
	}

	// 隐藏对话框
	public final void onClick(View v) {
		owner.dismiss();
	}
}
