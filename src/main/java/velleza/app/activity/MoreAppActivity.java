/*
 * Shows the extra-features screen titled from R.string.other, and doClick sends each button to
 * another activity through openActivity. Only the history-list button passes data: the current
 * device from AppConfig.
 */
package velleza.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import velleza.cc.R;
import velleza.cc.common.AppManager;
import velleza.cc.config.AppConfig;

/**
 * 更多功能
 * 
 */
public class MoreAppActivity extends BaseActivity {
	TextView titleView;

	public void doClick(View v) {
		Intent intent = new Intent();
		// A view id with no case here does nothing, since the switch has no default branch.
		switch (v.getId()) {
		case R.id.btn_layout_unicom:
			intent.setClass(this, UnicomHistoryListActivity.class);
			Bundle bundle = new Bundle();
			// The device goes in as a Serializable under the key DEVICE, the same key the device
			// menu screens in this package use when they open the same history list.
			bundle.putSerializable("DEVICE", AppConfig.currentDevice);
			intent.putExtras(bundle);
			openActivity(intent);
			break;
		case R.id.btn_layout_gaodelbs:
			intent.setClass(getApplicationContext(),
					GaodeMapLocationActivity.class);
			openActivity(intent);
			break;
		case R.id.btn_layout_navigation:
			intent.setClass(getApplicationContext(),
					ActivityAmapNavigationInput.class);
			openActivity(intent);
			break;
		case R.id.btn_layout_user:
			intent.setClass(getApplicationContext(),
					ProductManualsActivity.class);
			openActivity(intent);
			break;
		case R.id.btn_layout_report:// 报表
			openActivity(new Intent(getApplicationContext(), WebViewReportActivity.class));
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.other_layout);
		titleView = (TextView) findViewById(R.id.main_head_title1);
		titleView.setText(R.string.other);
		AppManager.getAppManager().addActivity(this);
	}
}
