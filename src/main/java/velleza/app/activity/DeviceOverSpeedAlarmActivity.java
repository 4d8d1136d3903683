/*
 * Registers itself with AppManager on creation and sets no layout of its own.
 */
package velleza.app.activity;

import android.os.Bundle;

import velleza.cc.common.AppManager;

public class DeviceOverSpeedAlarmActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		AppManager.getInstance().addActivity(this);
	}

}
