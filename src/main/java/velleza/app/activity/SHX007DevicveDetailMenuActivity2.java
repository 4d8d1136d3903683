/*
 * Second-level menu for the device held in AppConfig, drawn from menu2_layout. onCreate fills the
 * header from that device and starts an SHX007DeviceDetailLoader on a new thread. doClick does
 * nothing unless a current device is set. It opens other screens, including
 * SHX007VoiceCommandActivity, runs an SHX007LocationRequestTask, sends SheFang or CheFang on a
 * background thread, or opens a dialog built with an SHX007 command name. Every dialog button
 * stores its new dialog in the single dialog field. btn_toggleDevice opens the device list and
 * finishes this menu.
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
import velleza.cc.dialog.ConfigDialog;
import velleza.cc.dialog.MovementAlarmDialog;
import velleza.cc.dialog.SettingInputDialog;
import velleza.cc.dialog.SpeedAlarmDialog;
import velleza.cc.entity.Device;

/**
 * 二级菜单
 */
public class SHX007DevicveDetailMenuActivity2 extends BaseActivity {
	// 内容
	private TextView nameView;
	private TextView addressView;
	// 共用对话框
	private Dialog dialog;

	protected Device device;
	

	/**
	 * Built with this activity at construction, then started on a fresh thread in onCreate.
	 */
	Runnable loadTask = new SHX007DeviceDetailLoader(this);
	/**
	 * 切换设备
	 * 
	 * @param v
	 */
	public void btn_toggleDevice(View v) {
		Intent intent = new Intent();
		intent.setClass(this, DevicelistActivity.class);
		openActivity(intent);
		// Calling finish() after opening the list removes this menu from the back stack.
		finish();
	}

	public void doClick(View v){
		// No current device means no case runs, so clicks are silently dropped.
		if(AppConfig.currentDevice!=null){
			switch (v.getId()) {
			case R.id.btn_layout_dingwei:
				openActivity(new Intent(getApplicationContext(),
						LocationDeviceDetailActivity.class));
				break;
			case R.id.btn_layout_history:
				// Later cases assign to this intent without declaring it, since the whole switch
				// shares one scope.
				Intent intent=new Intent(getApplicationContext(),
						UnicomHistoryListActivity.class);
				Bundle bundle=new Bundle();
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
				// The map, history and alarm-history buttons share this branch: start tab 1 is
				// stored in AppConfig before HomeActivity opens.
				AppConfig.setStartTab(1);
				intent=new Intent();
				intent.setClass(this, HomeActivity.class);
				openActivity(intent);
				break;
			case R.id.btn_layout_dianziweilan:
				intent = new Intent();
				intent.setClass(getApplicationContext(),
						GaoDeElectronicFenceListActivity.class);
				openActivity(intent);
				break;
			case R.id.btn_layout_dingwei1:// 定位
				// execute() is called on a new task built with this activity, so the click returns
				// at once.
				new SHX007LocationRequestTask(this).execute();
				break;
			case R.id.btn_layout_shefang: // 设防
				// Parameters are the serial number, with Type and width both 0. The command goes
				// out on its own thread and the tip shows immediately, so it reports only that
				// sending started.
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
		
			case R.id.btn_layout_soss:
				// Each dialog is built with the command name string it works with.
				dialog=new SettingInputDialog(this, "SHX007SetTelephoneNumberforWiretapping");
				dialog.show();
				break;
			case R.id.btn_layout_setting:
				dialog=new ConfigDialog(this);
				dialog.show();
				break;
			case R.id.btn_layout_tracking_interval:
				dialog=new CommandInputDialog(this, "SHX007SetTCITYEASYIntervalforContinuousTracking");
				dialog.show();
				break;
			// Opens the text-and-send screen without any extras. That screen relies on whatever
			// state it reads itself.
			case R.id.btn_layout_voice:
				// 语聊
				openActivity(new Intent(getApplicationContext(),
						SHX007VoiceCommandActivity.class));
				break;
			case R.id.btn_layout_yidong:
				dialog=new MovementAlarmDialog(this);
				dialog.show();
				break;
			case R.id.btn_layout_chaosu1:
				dialog=new SpeedAlarmDialog(this);
				dialog.show();
				break;
			}
		}
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu2_layout);
		addressView = (TextView) findViewById(R.id.addressview);
		nameView = (TextView) findViewById(R.id.main_head_title1);
		if (AppConfig.currentDevice != null) {
			addressView.setText(getResString(R.string.ad_vice)
					+ AppConfig.currentDevice.getAddress());
			// Concatenating with an empty string makes the name text, so a null name shows as
			// null.
			nameView.setText("" + AppConfig.currentDevice.getDeviecName());
		}
		new Thread(loadTask).start();
		AppManager.getAppManager().addActivity(this);
	}
}
