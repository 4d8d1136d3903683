/*
 * Starts a fresh ElectricTask on each confirm click, since an AsyncTask runs only once, so
 * repeated clicks send repeated requests.
 */
package velleza.cc.dialog;

import android.view.View;

// 命令发送按钮点击事件监听器
final class ElectricListener implements View.OnClickListener {
	final ElectricDialog owner;

	ElectricListener(ElectricDialog electricDialog) {
		owner = electricDialog;
	}

	// 发送命令
	public final void onClick(View v) {
		(new ElectricTask(owner)).execute();
	}
}
