/*
 * Device detail menu for a model with the widest set of actions among these screens. onCreate
 * fills the address and name labels from AppConfig.currentDevice, starts SHX606DeviceDetailLoader
 * on a background thread and registers the screen with AppManager. doClick switches on the clicked
 * view's id. It can open dialogs for tracking interval, authorized and wiretap numbers, speed,
 * movement, interval and radar settings, or run SingleLocationReportTask. It can also send CheFang
 * or SheFang on a new thread, open the voice-command, OBD and settings screens, or ask for
 * confirmation first. Confirmed sends and updates are carried out by
 * SHX606SendCommandDialogListener and SHX606UpdateDataDialogListener.
 */
package velleza.app.activity;

import android.app.AlertDialog;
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
import velleza.cc.dialog.IntervalDialog;
import velleza.cc.dialog.MovementAlarmDialog;
import velleza.cc.dialog.PhoneNumberDialog;
import velleza.cc.dialog.RadarDialog;
import velleza.cc.dialog.SettingInputDialog;
import velleza.cc.dialog.SpeedAlarmDialog;
import velleza.cc.entity.Device;

public class SHX606DevicveDetailMenuActivity extends BaseActivity {
	
	private TextView addressText;
	private TextView deviceNameText;
	/**
	 * Created with the activity and run on a thread from onCreate, so loading stays off the UI
	 * thread.
	 */
	Runnable loadRunnable=new SHX606DeviceDetailLoader(this);
	/**弹出对话框*/
	private Dialog dialog;
	
	/**
	 * Static: one value shared by all instances of this screen that stays after any of them is
	 * destroyed.
	 */
	public static Device device;

	/**
	 * 发送指令前的确认对话框，id 为被点击的控件
	 */
	private void showSendConfirmDialog(int id) {
		// Only id 2131493136 selects the first prompt. Any other id, 2131493135 included, gets the
		// second.
		String showStr = id == 2131493136 ? "确定发送话费信息吗？" : "确定发送路况信息吗?";
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(showStr);
		builder.setTitle(R.string.AlertDialog_title);
		
		builder.setPositiveButton(R.string.dialog_positive_button,
				new SHX606SendCommandDialogListener(SHX606DevicveDetailMenuActivity.this, id));
		builder.setNegativeButton(R.string.dialog_negative_button,
				new SHX606CommandCancelListener(SHX606DevicveDetailMenuActivity.this));
		builder.create().show();
	}

	/**
	 * Finishing after opening the list removes this screen from the back stack.
	 */
	public void btn_toggleDevice(View v) {
		Intent intent = new Intent();
		intent.setClass(this, DevicelistActivity.class);
		openActivity(intent);
		finish();
	}
	
	/**
	 * Returns at once when no device is selected, so no case runs without AppConfig.currentDevice.
	 * Ids without a case are ignored.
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
				// The device is handed to the history screen as a Serializable extra keyed
				// "DEVICE".
				bundle.putSerializable("DEVICE", AppConfig.currentDevice);
				historyIntent.putExtras(bundle);
				openActivity(historyIntent);
			break;
		case R.id.sendinstruction_singlelocation:
			// 单次定位
			new SingleLocationReportTask(SHX606DevicveDetailMenuActivity.this).execute();
			break;
		case 2131493134:
			// 设置连续追踪间隔
			dialog = new CommandInputDialog(this, "SHX007SetTCITYEASYIntervalforContinuousTracking");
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
	case 2131493130:
			dialog = new MovementAlarmDialog(this);
			dialog.show();
			break;
	case R.id.sendinstruction_speedalarm:
			// 开启超速报警
			dialog = new SpeedAlarmDialog(this);
			dialog.show();
			break;
	case 2131493115:
			dialog = new IntervalDialog(this);
			dialog.show();
			break;
	case R.id.sendinstruction_l_realtime_location:
			// A radar dialog behind the real-time-location button. It takes only the activity.
			dialog = new RadarDialog(this);
			dialog.show();
			break;
	case R.id.electronic_charge3:
		// 发送语音指令
		openActivity(new Intent(getApplicationContext(), DeviceDetailSendVoiceCommandActivity.class));
		break;
		case R.id.btn_chefang:
			// The map holds the serial number and "Type" and "width" fixed at "0". SheFang below
			// uses an identical map under a different command name.
			Map<String, String> params_chefang = new HashMap<String, String>();
			if(AppConfig.currentDevice!=null){
				params_chefang.put("Serialnumber", AppConfig.currentDevice.getSerialnumber());
				params_chefang.put("Type", "0");
				params_chefang.put("width", "0");
				// The send runs on its own thread so the UI thread does not wait on it.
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
			
		// Three view ids share the map branch.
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
			
		// The driving-record, mileage and OBD screens below are opened with no extras.
		case R.id.driverecorder:
			// 行车记录
			Intent intent = new Intent(getApplicationContext(), ActivityDriverRecord.class);
			openActivity(intent);
			break;
		case R.id.milagereport:
			// 里程上报
			Intent mileageIntent = new Intent(getApplicationContext(), ActivityOBDMilList.class);
			openActivity(mileageIntent);
			break;
		case R.id.obd_checking:
			// obd体检
			Intent obdDataIntent = new Intent(getApplicationContext(), ActivityOBDData.class);
			openActivity(obdDataIntent);
			break;
		case R.id.obd_check_record:
			// 体检记录
			Intent obdCheckIntent = new Intent(getApplicationContext(), ActivityOBDCheck.class);
			openActivity(obdCheckIntent);
			break;
		case 2131493135:
			//路况信息
			showSendConfirmDialog(2131493135);
			break;
		case 2131493136:
			//话费信息
			showSendConfirmDialog(2131493136);
			break;
		case R.id.action_update_data:
			//点击更新数据	
			String content = "确定更新数据吗?";
			
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(content);
			builder.setTitle(R.string.AlertDialog_title);
			
			builder.setPositiveButton(R.string.dialog_positive_button,
					new SHX606UpdateDataDialogListener(SHX606DevicveDetailMenuActivity.this));
			builder.setNegativeButton(R.string.dialog_negative_button,
					new SHX606DismissDialogListener(SHX606DevicveDetailMenuActivity.this));
			
			builder.create().show();
			break;
		case R.id.action_config_setting:
			//点击参数设置
			Intent intentSetting = new Intent(getApplicationContext(), DeviceDetailCarTypeSetting.class);
			openActivity(intentSetting);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shx606devicedetail);
		addressText=(TextView) findViewById(R.id.devicedetail_address);
		deviceNameText=(TextView) findViewById(R.id.deviceName);
		// With no device, the labels keep their layout text. The "" append turns a null name into
		// "null".
		if(AppConfig.currentDevice!=null){
			addressText.setText(getResString(R.string.deviceDetail_address)+AppConfig.currentDevice.getAddress());
			deviceNameText.setText(AppConfig.currentDevice.getDeviecName()+"");
		}
		// Every onCreate, including one after recreation, starts another loader thread.
		new Thread(loadRunnable).start();
		// 添加Activity到堆栈
		AppManager.getAppManager().addActivity(SHX606DevicveDetailMenuActivity.this);
	}
}
