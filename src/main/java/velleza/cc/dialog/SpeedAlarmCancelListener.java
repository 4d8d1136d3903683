/*
 * Dismisses the owning SpeedAlarmDialog when its cancel button is clicked, sending no request.
 */
package velleza.cc.dialog;

import android.view.View;

// 取消按钮点击事件监听器
final class SpeedAlarmCancelListener implements View.OnClickListener {
	final SpeedAlarmDialog owner;

	SpeedAlarmCancelListener(SpeedAlarmDialog speedAlarmDialog) {
		owner = speedAlarmDialog;
	}

	// 隐藏对话框
	public final void onClick(View v) {
		owner.dismiss();
	}
}
