/*
 * Dismisses the owning ElectricDialog when its close icon is clicked, acting just like cancel.
 */
package velleza.cc.dialog;

import android.view.View;

// 关闭按钮点击事件监听器
final class ElectricCloseListener implements View.OnClickListener {
	final ElectricDialog owner;

	ElectricCloseListener(ElectricDialog electricDialog) {
		owner = electricDialog;
	}

	// 隐藏对话框
	public final void onClick(View v) {
		owner.dismiss();
	}
}
