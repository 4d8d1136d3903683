/*
 * Shows one device's serial number, name, date, alarm type, battery level and signal. onCreate
 * binds the six text views, then starts loadRunnable on a new thread. The static showDeviceDetail
 * and showToastMessage take the activity as a parameter, so the separate runnable and handler
 * classes can update the screen.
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

public class BaseDeviceDetailActivity extends BaseActivity {
	TextView serialText;
	TextView nameText;
	TextView alarmText;
	TextView electricityText;
	TextView signalText;
	TextView timeText;
	Device device;
	Handler handler = new DeviceDetailHandler(this);
	Runnable loadRunnable = new FetchDeviceDetailRunnable(this);

	/**
	 * 显示设备详情，电量最多显示 100%
	 */
	static void showDeviceDetail(BaseDeviceDetailActivity activity) {
		// Battery above 100 is shown as 100, so 130 becomes "100%" and 85 stays "85%"; signal is
		// not capped. Nothing changes while device is null, and only the serial, name and date are
		// filled when the device has no last location.
		int maxElectricity = 100;
		if (activity.device != null) {
			activity.serialText.setText(activity.device.getSerialNumber());
			activity.nameText.setText(activity.device.getDeviceName());
			activity.timeText.setText(DateUtils.format(activity.device.getOutDatetime()));
			LastLocation lastLocation = activity.device.getLastLocation();
			if (lastLocation != null) {
				activity.alarmText.setText(String.valueOf(lastLocation.getAlarmType()));
				activity.electricityText.setText(String.format("%s%%",
						lastLocation.getElectricity() <= 100 ? lastLocation.getElectricity() : maxElectricity));
				activity.signalText.setText(String.format("%s%%", lastLocation.getSignal()));
			}
		}
	}

	static void showToastMessage(BaseDeviceDetailActivity activity, String text) {
		Toast.makeText(activity.getApplicationContext(), text, Toast.LENGTH_LONG).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_devicedetail);
		serialText = (TextView) findViewById(R.id.serial_text);
		nameText = (TextView) findViewById(R.id.name_text);
		alarmText = (TextView) findViewById(R.id.alarm_text);
		electricityText = (TextView) findViewById(R.id.electricity_text);
		signalText = (TextView) findViewById(R.id.signal_text);
		timeText = (TextView) findViewById(R.id.time_text);
		// The views are bound before the thread starts, so showDeviceDetail finds them set.
		new Thread(loadRunnable).start();
		AppManager.getInstance().addActivity(this);
	}

}
