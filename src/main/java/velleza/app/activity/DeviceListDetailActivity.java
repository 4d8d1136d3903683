/*
 * Shows the device list detail layout, then runs a DeviceListFetchRunnable, built with this
 * activity, on a new thread. deviceSet is package-visible, so that runnable, which holds the
 * activity, can reach it.
 */
package velleza.app.activity;

import android.os.Bundle;

import velleza.cc.R;
import velleza.cc.common.AppManager;
import velleza.cc.entity.MobileDevicAndLocationSet;

public class DeviceListDetailActivity extends BaseActivity{

	Runnable loadRunnable = new DeviceListFetchRunnable(this);
	MobileDevicAndLocationSet deviceSet;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        setContentView(R.layout.activity_device_list_detail);
        new Thread(loadRunnable).start();
        AppManager.getInstance().addActivity(this);
	}

}
