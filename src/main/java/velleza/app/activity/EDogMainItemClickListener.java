/*
 * Handles a tap on the second e-dog screen's device list. The row at position minus one becomes
 * AppConfig.currentDevice on every tap, but the SHX606 detail menu opens only while the add tab is
 * selected.
 */
package velleza.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import velleza.cc.R;
import velleza.cc.config.AppConfig;

/**
 * 设备列表点击事件
 * 
 * 
 */
final class EDogMainItemClickListener implements AdapterView.OnItemClickListener {
	final EDogMainActivity1 activity;

	EDogMainItemClickListener(EDogMainActivity1 activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		AppConfig.currentDevice = activity.deviceSet.getRows().get(position - 1);
		if( activity.currentTabId == R.id.tab_add){
			if (AppConfig.currentDevice != null) {
				Intent intent = new Intent(activity.getApplicationContext(),
						SHX606DevicveDetailMenuActivity.class);
				activity.openActivity(intent);
			}
		}
	}
}
