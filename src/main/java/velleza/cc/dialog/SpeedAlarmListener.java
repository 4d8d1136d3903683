/*
 * Starts a fresh SpeedAlarmTask on every confirm click, since each AsyncTask instance can run only
 * once.
 */
package velleza.cc.dialog;

import android.view.View;

// 命令发送按钮点击事件监听器
final class SpeedAlarmListener implements View.OnClickListener {
	final SpeedAlarmDialog owner;

	SpeedAlarmListener(SpeedAlarmDialog speedAlarmDialog) {
		owner = speedAlarmDialog;
	}

	// 发送命令
	public final void onClick(View v) {
		(new SpeedAlarmTask(owner)).execute();
	}
}
