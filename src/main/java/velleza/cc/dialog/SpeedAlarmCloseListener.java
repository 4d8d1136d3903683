/*
 * Dismisses the owning SpeedAlarmDialog when its close icon is clicked, just as cancel does.
 */
package velleza.cc.dialog;

import android.view.View;

// 关闭按钮点击事件监听器
final class SpeedAlarmCloseListener implements View.OnClickListener {
	final SpeedAlarmDialog owner;

	SpeedAlarmCloseListener(SpeedAlarmDialog speedAlarmDialog) {
		owner = speedAlarmDialog;
	}

	// 隐藏对话框
	public final void onClick(View v) {
		owner.dismiss();
	}
}
