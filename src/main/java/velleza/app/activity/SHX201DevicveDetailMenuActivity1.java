/*
 * Device detail menu for another tracker model. onCreate fills the address and name labels from
 * AppConfig.currentDevice and starts SHX201DeviceDetailLoader on a background thread. It then
 * registers the screen with AppManager. doClick routes each button by view id. Some buttons open
 * dialogs for SHX007 command keys or the speed and movement alarm dialogs. Others run
 * SHX201LocationRequestTask, send CheFang or SheFang on a new thread, or open history, fence, map,
 * detail and location-type screens. Every dialog opened goes into the shared dialog field.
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

public class SHX201DevicveDetailMenuActivity1 extends BaseActivity {
	
	protected Device device;
	private TextView addressText;
	private TextView deviceNameText;
	/**
	 * The loader instance is created with the activity and handed to a thread in onCreate, keeping
	 * its work off the UI thread.
	 */
	Runnable loadRunnable=new SHX201DeviceDetailLoader(this);
	/**弹出对话框*/
	private Dialog dialog;
	
	/**
	 * The device list is opened first and this screen is then finished, so it does not stay under
	 * the list on the back stack.
	 */
	public void btn_toggleDevice(View v) {
		Intent intent = new Intent();
		intent.setClass(this, DevicelistActivity.class);
		openActivity(intent);
		finish();
	}
	
	/**
	 * Nothing happens until a device is selected, because the first check returns on a null
	 * AppConfig.currentDevice. Unknown view ids fall through the switch with no effect.
	 */
	public void doClick(View v) {
		if(AppConfig.currentDevice==null){
			return;
		}
		switch (v.getId()) {
		case R.id.devicedetail_unicomlocationnumber:
				Intent historyIntent = new Intent(getApplicationContext(),
						UnicomHistoryListActivity.class);
				Bundle bundle = new Bundle();
				// The history screen gets the device as a Serializable extra under the key
				// "DEVICE" and does not read AppConfig itself.
				bundle.putSerializable("DEVICE", AppConfig.currentDevice);
				historyIntent.putExtras(bundle);
				openActivity(historyIntent);
			break;
		case R.id.sendinstruction_singlelocation:
			// 单次定位
			new SHX201LocationRequestTask(SHX201DevicveDetailMenuActivity1.this).execute();
			break;
		case 2131493115:
			// 设置连续追踪间隔
			dialog = new CommandInputDialog(this, "SHX007SetTCITYEASYIntervalforContinuousTracking");
			dialog.show();
			break;
	case R.id.sendinstruction_vibration_of_sensitivity:
			// 设置振动值
			dialog = new SingleValueDialog(this, "SHX007SetVibrateValue");
			dialog.show();
			break;
	case R.id.sendinstruction_setting_phone_number:
			// 设置授权号码
			dialog = new PhoneNumberDialog(this, "SHX007SetAuthorizedPhoneNumber");
			dialog.show();
			break;
	case R.id.sendinstruction_set_telephone_number:
			// 设置监听号码
			dialog = new SettingInputDialog(this, "SHX007SetTelephoneNumberforWiretapping");
			dialog.show();
			break;
	case 2131493129:
			// The speed and movement alarm dialogs take only the activity, with no key string.
			dialog = new SpeedAlarmDialog(this);
			dialog.show();
			break;
	case 2131493130:
			dialog = new MovementAlarmDialog(this);
			dialog.show();
			break;
		case R.id.btn_chefang:
			// The map carries the serial number with "Type" and "width" both fixed at "0". The
			// SheFang case below builds the same map and changes only the command name.
			Map<String, String> params_chefang = new HashMap<String, String>();
			if(AppConfig.currentDevice!=null){
				params_chefang.put("Serialnumber", AppConfig.currentDevice.getSerialnumber());
				params_chefang.put("Type", "0");
				params_chefang.put("width", "0");
				// A new thread per send keeps the network work off the UI thread.
				new Thread(new CommandSendRunnable("CheFang", params_chefang)).start();
				// The message only confirms the command was handed to a worker thread, not that the
				// device acted on it.
				showMessage(R.string.sendinstruction_send_instruction);
			}
			break;

		case R.id.btn_shefang:
			Map<String, String> params_shefang = new HashMap<String, String>();
			if(AppConfig.currentDevice!=null){
				params_shefang.put("Serialnumber", AppConfig.currentDevice.getSerialnumber());
				params_shefang.put("Type", "0");
				params_shefang.put("width", "0");
				new Thread(new CommandSendRunnable("SheFang", params_shefang)).start();
				showMessage(R.string.sendinstruction_send_instruction);
			}
			break;
			
		case R.id.btn_locatedevice_electronic:
			// 电子围栏
			Intent fenceIntent = new Intent();
			fenceIntent.setClass(getApplicationContext(), GaoDeElectronicFenceListActivity.class);
			openActivity(fenceIntent);
			break;
			
		// Three view ids open the map screen through the same branch.
		case 2131493045:
		case 2131493049:
		case 2131493050:
			// 轨迹，进入地图主页
			AppConfig.setStartTab(1);
			Intent mapIntent = new Intent();
			mapIntent.setClass(this, HomeActivity.class);
			openActivity(mapIntent);
			break;
		case R.id.btn_locatedevice_locatesingle:
			Intent detailIntent = new Intent(getApplicationContext(), BaseDeviceDetailActivity.class);
			openActivity(detailIntent);
			break;
		case R.id.devicedetail_locationtype:
			// 定位方式
			Intent intentLocationType = new Intent(getApplicationContext(), LocationDeviceDetailActivity.class);
			openActivity(intentLocationType);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shx201devicedetail);
		addressText=(TextView) findViewById(R.id.devicedetail_address);
		deviceNameText=(TextView) findViewById(R.id.deviceName);
		// If no device is selected, the labels keep their layout text. The "" append shows a null
		// name as "null" rather than passing null.
		if(AppConfig.currentDevice!=null){
			addressText.setText(getResString(R.string.deviceDetail_address)+AppConfig.currentDevice.getAddress());
			deviceNameText.setText(AppConfig.currentDevice.getDeviecName()+"");
		}
		// Each onCreate, including one after recreation, starts a fresh loader thread.
		new Thread(loadRunnable).start();
		// 添加Activity到堆栈
		AppManager.getAppManager().addActivity(SHX201DevicveDetailMenuActivity1.this);
	}

}
