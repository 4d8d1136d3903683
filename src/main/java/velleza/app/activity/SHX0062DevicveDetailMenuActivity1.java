/*
 * Menu for the device currently held in AppConfig. onCreate fills the header from it and starts
 * loadTask, an SHX0062DeviceDetailLoader built with this activity, on a new thread. doClick maps
 * each button to one of four actions: opening another screen, sending a command on a background
 * thread, starting a location request task, or opening a dialog built with a command name. Every
 * doClick action needs AppConfig.currentDevice to be set. btn_toggleDevice goes back to the device
 * list.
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
import velleza.cc.dialog.CommandInputDialog;
import velleza.cc.dialog.MovementAlarmDialog;
import velleza.cc.dialog.PhoneNumberDialog;
import velleza.cc.dialog.SettingInputDialog;
import velleza.cc.dialog.SingleValueDialog;
import velleza.cc.dialog.SpeedAlarmDialog;
import velleza.cc.entity.Device;

/**
 * 车载版查询菜单
 * 
 */
public class SHX0062DevicveDetailMenuActivity1 extends BaseActivity {
	protected Device device;
	private TextView nameView;
	private TextView addressView;
	/**
	 * One field shared by all dialog buttons. Each click replaces it with a new dialog, so only
	 * the latest one is referenced.
	 */
	private Dialog dialog;
	Runnable loadTask = new SHX0062DeviceDetailLoader(this);

	/**
	 * 切换设备
	 * 
	 * @param v
	 */
	public void btn_toggleDevice(View v) {
		Intent intent = new Intent();
		intent.setClass(this, DevicelistActivity.class);
		openActivity(intent);
		// finish() removes this menu from the back stack after the device list is opened.
		finish();
	}

	public void doClick(View v) {
		// With no current device the whole switch is skipped, so every button quietly does
		// nothing.
		if (AppConfig.currentDevice != null) {
			switch (v.getId()) {
			case R.id.btn_layout_dingwei:
				openActivity(new Intent(getApplicationContext(),
						LocationDeviceDetailActivity.class));
				break;
			case R.id.btn_layout_history:
				// This declaration is reused by later cases, because the switch body shares one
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
				// Three buttons share this path. They set the HomeActivity start tab to 1 in
				// AppConfig before opening it.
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
			case R.id.btn_layout_dingwei2:// 定位
				// The task gets this activity and is started with execute(), so the click returns
				// at once.
				new SHX0062LocationRequestTask(this).execute();
				break;
			case R.id.btn_layout_shefang: // 设防
				// The parameters are the device serial number, plus Type and width, both set to 0.
				// The send runs on its own thread and the tip shows right away, so the tip
				// confirms only that sending started, not that it succeeded.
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
			case R.id.btn_layout_authorized_number: // 设置授权号码
				// Each dialog is built with the command name string it works with. Here the names
				// carry the SHX007 prefix.
				dialog = new PhoneNumberDialog(this, "SHX007SetAuthorizedPhoneNumber");
				dialog.show();
				break;
			case R.id.btn_layout_interval: // 设置间隔
				dialog = new CommandInputDialog(this, "SHX007SetTCITYEASYIntervalforContinuousTracking");
				dialog.show();
				break;
			case R.id.btn_layout_listen: // 语音监听
				dialog = new SettingInputDialog(this, "SHX007SetTelephoneNumberforWiretapping");
				dialog.show();
				break;
			case R.id.btn_layout_fangcha:
				dialog = new MovementAlarmDialog(this);
				dialog.show();
				break;
			case R.id.btn_layout_fangdao: // 设置震动值
				dialog = new SingleValueDialog(this, "SHX007SetVibrateValue");
				dialog.show();
				break;
			case R.id.btn_layout_chaosu: // 超速报警
				dialog = new SpeedAlarmDialog(this);
				dialog.show();
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_layout);
		addressView = (TextView) findViewById(R.id.addressview);
		nameView = (TextView) findViewById(R.id.main_head_title1);
		if (AppConfig.currentDevice != null) {
			addressView.setText(getResString(R.string.ad_vice)
					+ AppConfig.currentDevice.getAddress());
			// Joining with an empty string turns the name into text, so a null name appears as the
			// word null.
			nameView.setText("" + AppConfig.currentDevice.getDeviecName());
		}
		// The detail load runs on a separate thread each time the activity is created, after the
		// header is filled from the cached device.
		new Thread(loadTask).start();
		AppManager.getAppManager().addActivity(this);
	}
}
