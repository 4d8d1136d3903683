/*
 * Click listener for the cancel button of the about page's logout dialog; it only dismisses the
 * dialog and leaves the about activity open.
 */
package velleza.app.activity;

import android.content.DialogInterface;

// 关于页面取消退出登录点击监听器
final class AboutDismissListener implements DialogInterface.OnClickListener {
	//持有关于Activity实例的引用
	final aboutActivity activity;
	
	AboutDismissListener(aboutActivity activity) {
		this.activity = activity;
	}

	// 取消退出登录 点击事件
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
