/*
 * Shows a device's latest location details: last activity time and GPS time formatted by
 * DateUtils, plus longitude, latitude and source as text. onCreate binds the views and starts
 * DeviceDetailLoader on a new thread, and both the loader and LocationDeviceDetailHandler receive
 * this activity. refreshView reads whatever the device field currently holds.
 */
package velleza.app.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;
import android.widget.Toast;

import velleza.cc.R;
import velleza.cc.common.AppManager;
import velleza.cc.common.DateUtils;
import velleza.cc.entity.Device;
import velleza.cc.entity.LastLocation;

/**
* @Description: 车辆最新定位信息的详细信息展示。
 */
public class LocationDeviceDetailActivity extends BaseActivity {

	TextView lastActivityView,gpsTimeView,lngView,latView,sourceView;
	
	/**
	 * @desc 工作线程，刷新界面
	 */
	Runnable loadTask = new DeviceDetailLoader(this);
	
	Handler handler = new LocationDeviceDetailHandler(this);
	Device device;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_location_device_info);
		lastActivityView=(TextView)findViewById(R.id.location_device_activity);
		gpsTimeView=(TextView)findViewById(R.id.location_device_time);
		lngView=(TextView)findViewById(R.id.lb_mapLng);
		latView=(TextView)findViewById(R.id.lb_mapLat);
		sourceView=(TextView)findViewById(R.id.location_device_gpssource);
		// Loading runs off the main thread, and the views stay as the layout left them until
		// refreshView fills them.
		new Thread(loadTask).start();
		AppManager.getInstance().register(this);
	}


	/**
	 * Does nothing when device or its last location is null; because it sets view text it must run
	 * on the UI thread.
	 */
	public void refreshView() {
        if (device == null) {
            return;
        }
		LastLocation lastLocation = device.getLastLocation();
		if (lastLocation != null) {
			lastActivityView.setText(DateUtils.format(lastLocation.getLastActivityTime()));
			gpsTimeView.setText(DateUtils.format(lastLocation.getGpsTime()));
			lngView.setText(String.valueOf(lastLocation.getLng()));
			latView.setText(String.valueOf(lastLocation.getLat()));
			sourceView.setText(String.valueOf(lastLocation.getSource()));
		}
	}

	void showToast(String text) {
		Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG).show();
	}


}
