/*
 * Click listener for the OBD check page that routes the cancel button's click to the activity's
 * btn_return; clicks from other view ids are ignored.
 */
package velleza.app.activity;

import android.view.View;

import velleza.cc.R;

//诊断检测页面返回按钮点击监听
final class ObdBackClickListener implements View.OnClickListener {
	//持有检测Activity实例的引用
	final ActivityOBDCheck activity;
	
	ObdBackClickListener(ActivityOBDCheck activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.obd_check_cancel:
			activity.btn_return(v);
			break;
		}
	}
}
