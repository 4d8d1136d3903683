/*
 * Closes whichever dialog it was built with; CommandValueDialog uses it for cancel and close,
 * DeviceInfoDialog for close.
 */
package velleza.cc.dialog;

import android.app.Dialog;
import android.view.View;

// 关闭/取消按钮点击事件监听器
final class DismissClickListener implements View.OnClickListener {
	final Dialog owner;

	DismissClickListener(Dialog dialog) {
		owner = dialog;
	}

	// 隐藏对话框
	public final void onClick(View v) {
		owner.dismiss();
	}
}
