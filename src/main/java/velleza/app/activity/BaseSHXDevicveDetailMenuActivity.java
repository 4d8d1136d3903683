/*
 * Main device menu: shows the current device's address and name, opens the related screens, and
 * sends arm and disarm commands for that device. Everything depends on the static
 * AppConfig.currentDevice: doClick ignores all taps while it is null, and onCreate fills the two
 * labels only when it is set. Commands go out on a new thread through CommandSendRunnable, and
 * onCreate also starts initRunnable on its own thread.
 */
package velleza.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import velleza.cc.R;
import velleza.cc.common.AppManager;
import velleza.cc.config.AppConfig;
import velleza.cc.entity.Device;

public class BaseSHXDevicveDetailMenuActivity extends BaseActivity {

	// 切换到设备列表，重新选择设备
	public void btn_toggleDevice(View view) {
		// This menu finishes after opening the device list, so back does not return to it.
		Intent intent = new Intent();
		intent.setClass(this, DevicelistActivity.class);
		this.startIntent(intent);
		this.finish();
	}

	/**
	 * 菜单按钮点击处理
	 * 
	 * @param view
	 */
	public void doClick(View view) {
		if (AppConfig.currentDevice != null) {
			switch (view.getId()) {
			// All three ids set start tab 1 before opening HomeActivity.
			case R.id.home:
			case R.id.button_home:
			case R.id.button_index:
				AppConfig.setStartTab(1);
				Intent intent = new Intent();
				intent.setClass(this, HomeActivity.class);
				this.startIntent(intent);
				break;
			case R.id.button_detail:
				this.startIntent(new Intent(this.getApplicationContext(),
						BaseDeviceDetailActivity.class));
				break;
			case R.id.button_Location:
				this.startIntent(new Intent(this.getApplicationContext(),
						LocationDeviceDetailActivity.class));
				break;
			case R.id.button_UnicomLocation:
				Intent historyIntent = new Intent(this.getApplicationContext(),
						UnicomHistoryListActivity.class);
				// The device is passed as a Serializable extra under the key "DEVICE".
				Bundle bundle = new Bundle();
				bundle.putSerializable("DEVICE", AppConfig.currentDevice);
				historyIntent.putExtras(bundle);
				this.startIntent(historyIntent);
				break;
			case R.id.button_DistanceSetting:
				Intent fenceIntent = new Intent(this.getApplicationContext(),
						GaoDeElectronicFenceListActivity.class);
				this.startIntent(fenceIntent);
				break;
			// 设防
			case R.id.button_TimedPhotograph: {

				// Type and width are both sent as "0". The success message appears as soon as the
				// thread starts, without waiting for the command's outcome; the disarm case below
				// works the same way.
				Map<String, String> params = new HashMap<String, String>();
				if (AppConfig.currentDevice != null
						&& AppConfig.currentDevice != null) {
					params.put("Serialnumber",
							AppConfig.currentDevice.getSerialnumber());
					params.put("Type", 0 + "");
					params.put("width", 0 + "");
					new Thread(new CommandSendRunnable("SheFang", params)).start();
					this.showMessage(R.string.bdd_str_secceed);
				}
			}
				break;
			// 撤防
			case R.id.button_TimedPhotographCar: {
				Map<String, String> params = new HashMap<String, String>();
				if (AppConfig.currentDevice != null
						&& AppConfig.currentDevice != null) {
					params.put("Serialnumber",
							AppConfig.currentDevice.getSerialnumber());
					params.put("Type", 0 + "");
					params.put("width", 0 + "");
					new Thread(new CommandSendRunnable("CheFang", params)).start();
					this.showMessage(R.string.bdd_str_secceed);
				}
			}
				break;

			default:
				break;
			}
		}

	}

	private TextView addressText;
	Runnable initRunnable = new FetchDeviceRunnable(this);
	private TextView deviceNameText;
	public static Device selectedDevice;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		addressText = (TextView) findViewById(R.id.addressText);
		deviceNameText = (TextView) findViewById(R.id.deviceNameText);
		// Both labels keep their layout text when no device is selected.
		if (AppConfig.currentDevice != null) {
			addressText.setText(getResString(R.string.address)
					+ AppConfig.currentDevice.getAddress());
			deviceNameText.setText(AppConfig.currentDevice.getDeviecName()
					+ "");
		}

		new Thread(initRunnable).start();
		AppManager.getInstance().addActivity(this);
	}

}
