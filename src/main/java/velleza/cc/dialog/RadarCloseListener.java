/*
 * Dismisses the owning RadarDialog when its close icon is clicked, sending no request.
 */
package velleza.cc.dialog;

import android.view.View;

// 关闭按钮点击事件监听器
final class RadarCloseListener implements View.OnClickListener {
	final RadarDialog owner;

	RadarCloseListener(RadarDialog radarDialog) {
		owner = radarDialog;
	}

	// 隐藏对话框
	public final void onClick(View v) {
		owner.dismiss();
	}
}
