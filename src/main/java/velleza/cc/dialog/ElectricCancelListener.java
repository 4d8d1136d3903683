/*
 * Dismisses the owning ElectricDialog when its cancel button is clicked, sending no request.
 */
package velleza.cc.dialog;

import android.view.View;

// 取消按钮点击事件监听器
final class ElectricCancelListener implements View.OnClickListener {
	final ElectricDialog owner;

	ElectricCancelListener(ElectricDialog electricDialog) {
		owner = electricDialog;
	}

	// 隐藏对话框
	public final void onClick(View v) {
		owner.dismiss();
	}
}
