/*
 * Stores the clicked button's id first, since the RadarTask started next reads it to choose on or
 * off.
 */
package velleza.cc.dialog;

import android.view.View;

// 开关按钮点击事件监听器
final class RadarClickListener implements View.OnClickListener {
	final RadarDialog owner;

	RadarClickListener(RadarDialog radarDialog) {
		owner = radarDialog;
	}

	// 记录点击的按钮并发送命令
	public final void onClick(View v) {
		owner.clickedId = v.getId();
		(new RadarTask(owner)).execute();
	}
}
