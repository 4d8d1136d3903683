/*
 * Manuals menu whose buttons open ProductIntroduceActivity with a type extra from 0 to 3 that
 * picks the bundled page it shows. The last button only shows a tip.
 */
package velleza.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import velleza.cc.R;
import velleza.cc.common.AppManager;

/**
 * 产品手册
 * 
 */
public class ProductManualsActivity extends BaseActivity {
	private TextView titleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_manuals_layout);
		titleView = (TextView) findViewById(R.id.main_head_title1);
		titleView.setText(R.string.my);
		AppManager.getAppManager().addActivity(this);
	}

	public void doClick(View v) {
		switch (v.getId()) {
		case R.id.btn_product:
			// intent is declared in this first case and reassigned by the later cases, because the
			// whole switch body is one scope. Moving this declaration breaks those cases.
			Intent intent = new Intent(getApplicationContext(),
					ProductIntroduceActivity.class);
			// These numbers must match the switch in ProductIntroduceActivity, where 1, 2 and 3
			// change the page and 0 keeps the default.
			intent.putExtra("type", 0);
			openActivity(intent);
			break;
		case R.id.btn_Android_client:
			intent = new Intent(getApplicationContext(),
					ProductIntroduceActivity.class);
			intent.putExtra("type", 1);
			openActivity(intent);
			break;
		case R.id.btn_ios_client:
			intent = new Intent(getApplicationContext(),
					ProductIntroduceActivity.class);
			intent.putExtra("type", 2);
			openActivity(intent);
			break;
		case R.id.btn_Platform_manage:
			intent = new Intent(getApplicationContext(),
					ProductIntroduceActivity.class);
			intent.putExtra("type", 3);
			openActivity(intent);
			break;
		case R.id.btn_user:
			showTip("该功能尚未实现，敬请期待");
			break;
		}
	}
}
