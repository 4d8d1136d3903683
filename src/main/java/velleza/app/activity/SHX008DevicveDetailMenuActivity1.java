/*
 * Menu for the device held in AppConfig, using menu3_layout. onCreate fills the header from that
 * device and starts an SHX008DeviceDetailLoader on a new thread. doClick acts only when a current
 * device exists. It opens other screens, sends SheFang or CheFang on a background thread, or opens
 * a dialog. The dialogs include a ConfigDialog, a WiretapInputDialog for SHX008SetCenter, and
 * ElectricDialogs built with SHX008ElectricClose or SHX008ElectricOpen. btn_toggleDevice opens the
 * device list and closes this menu.
 */
package velleza.app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import velleza.cc.R;
import velleza.cc.common.AppManager;
import velleza.cc.config.AppConfig;
import velleza.cc.dialog.ConfigDialog;
import velleza.cc.dialog.ElectricDialog;
import velleza.cc.dialog.WiretapInputDialog;
import velleza.cc.entity.Device;

/**
 * SHX008菜单
 * 
 */
public class SHX008DevicveDetailMenuActivity1 extends BaseActivity {
	protected Device device;
	private TextView nameView;
	private TextView addressView;

	/**
	 * One dialog field serves every dialog button. Each click overwrites it with the new dialog.
	 */
	private Dialog dialog;
	Runnable loadTask = new SHX008DeviceDetailLoader(this);

	/**
	 * 切换设备
	 * 
	 * @param v
	 */
	public void btn_toggleDevice(View v) {
		Intent intent = new Intent();
		intent.setClass(this, DevicelistActivity.class);
		openActivity(intent);
		// finish() after opening the list takes this menu off the back stack.
		finish();
	}

	public void doClick(View v) {
		// Every action depends on a current device; without one the switch is skipped entirely.
		if (AppConfig.currentDevice != null) {
			switch (v.getId()) {
			case R.id.btn_layout_dingwei:
				openActivity(new Intent(getApplicationContext(),
						LocationDeviceDetailActivity.class));
				break;
			case R.id.btn_layout_history:
				// The cases below reuse this intent variable, because a switch body is a single
				// scope.
				Intent intent = new Intent(getApplicationContext(),
						UnicomHistoryListActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("DEVICE", AppConfig.currentDevice);
				intent.putExtras(bundle);
				openActivity(intent);
				break;
			case R.id.btn_layout_baojin: // 报警信息
				openActivity(new Intent(getApplicationContext(),
						BaseDeviceDetailActivity.class));
				break;
			case R.id.btn_layout_baojinhst:
			case R.id.btn_layout_map:
			case R.id.btn_layout_lishi:
				// Three buttons share this branch, setting start tab 1 in AppConfig before opening
				// HomeActivity.
				AppConfig.setStartTab(1);
				intent = new Intent();
				intent.setClass(this, HomeActivity.class);
				openActivity(intent);
				break;
			case R.id.btn_layout_dianziweilan:
				intent = new Intent();
				intent.setClass(getApplicationContext(),
						GaoDeElectronicFenceListActivity.class);
				openActivity(intent);
				break;
			case R.id.btn_layout_shefang: // 设防
				// The map carries the serial number, with Type and width both 0. Sending runs on a
				// new thread and the tip shows at once, so it confirms only that sending started.
				Map<String, String> maps = new HashMap<String, String>();
				if (AppConfig.currentDevice != null) {
					maps.put("Serialnumber",
							AppConfig.currentDevice.getSerialnumber());
					maps.put("Type", "0");
					maps.put("width", "0");
					new Thread(new CommandSendRunnable("SheFang", maps)).start();
					showTipRes(R.string.command_sent);
				}
				break;
			case R.id.btn_layout_chefang: // 撤防
				Map<String, String> maps1 = new HashMap<String, String>();
				if (AppConfig.currentDevice != null) {
					maps1.put("Serialnumber",
							AppConfig.currentDevice.getSerialnumber());
					maps1.put("Type", "0");
					maps1.put("width", "0");
					new Thread(new CommandSendRunnable("CheFang", maps1)).start();
					showTipRes(R.string.command_sent);
				}
				break;

			case R.id.btn_layout_setting:
				// This button and btn_layout_moheng_shezhi below both open a ConfigDialog built
				// with only this activity.
				dialog = new ConfigDialog(this);
				dialog.show();
				break;
			case R.id.btn_layout_dadianping:
				dialog = new WiretapInputDialog(this, "SHX008SetCenter");
				dialog.show();
				break;
			case R.id.btn_layout_moheng_shezhi:
				dialog = new ConfigDialog(this);
				dialog.show();
				break;
			case R.id.btn_layout_joff:// 断电
				// The two ElectricDialog buttons differ only in the command name they pass:
				// SHX008ElectricClose here and SHX008ElectricOpen next.
				dialog = new ElectricDialog(this, "SHX008ElectricClose");
				dialog.show();
				break;
			case R.id.btn_layout_jclose:// 通电
				dialog = new ElectricDialog(this, "SHX008ElectricOpen");
				dialog.show();
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu3_layout);
		addressView = (TextView) findViewById(R.id.addressview);
		nameView = (TextView) findViewById(R.id.main_head_title1);
		if (AppConfig.currentDevice != null) {
			addressView.setText(getResString(R.string.ad_vice)
					+ AppConfig.currentDevice.getAddress());
			// The empty-string prefix converts the name to text, so a null name appears as null.
			nameView.setText("" + AppConfig.currentDevice.getDeviecName());
		}
		// The detail loader starts on a new thread each time the activity is created.
		new Thread(loadTask).start();
		AppManager.getAppManager().addActivity(this);
	}
}
