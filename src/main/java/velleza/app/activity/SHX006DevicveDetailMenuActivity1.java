/*
 * Menu for the device currently held in AppConfig, using the menu1_layout screen. onCreate sets
 * the title and address from that device and starts an SHX006DeviceDetailLoader, built with this
 * activity, on a new thread. doClick only acts when a current device exists. It opens other
 * screens, starts an SHX006LocationRequestTask, sends SheFang or CheFang on a background thread,
 * or opens a dialog built with a TianQin or Tianqin command name. btn_toggleDevice opens the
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
import velleza.cc.dialog.CommandInputDialog;
import velleza.cc.dialog.InputDialog;
import velleza.cc.dialog.SettingInputDialog;
import velleza.cc.dialog.SpeedAlarmDialog;
import velleza.cc.entity.Device;

/**
 * SHX006菜单
 */
public class SHX006DevicveDetailMenuActivity1 extends BaseActivity {
	// 内容
	private TextView nameView;
	private TextView addressView;
	/**
	 * Shared by every dialog button. A new click overwrites it with the newly built dialog.
	 */
	private Dialog dialog;
	
	Device device;
	Runnable loadTask=new SHX006DeviceDetailLoader(this);
	
	/**
     * 切换设备
     * 
     * @param v
     */
    public void btn_toggleDevice(View v) {
	Intent intent = new Intent();
	intent.setClass(this, DevicelistActivity.class);
	openActivity(intent);
	// Finishing after opening the list takes this menu off the back stack.
	finish();
    }

    public void doClick(View v){
	// Without a current device no case runs, and the button press is ignored.
	if(AppConfig.currentDevice!=null){
	    switch (v.getId()) {
	    case R.id.btn_layout_dingwei:
		openActivity(new Intent(getApplicationContext(),
			LocationDeviceDetailActivity.class));
		break;
	    case R.id.btn_layout_history:
		// intent is declared once here and assigned again in later cases, which works only because
		// a switch body is one scope.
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
		// The map, history and alarm-history buttons all set start tab 1 in AppConfig and then
		// open HomeActivity.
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
		new SHX006LocationRequestTask(this).execute();
		break;
	    case R.id.btn_layout_shefang: // 设防
		// The map holds the serial number, with Type and width both 0. The command runs on a new
		// thread, so the command_sent tip shows before any result exists.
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
	
	    case R.id.btn_layout_interval:
		// The dialogs in this menu take the Tianqin or TianQin command names rather than the
		// SHX007 names used by other menus.
		dialog=new CommandInputDialog(this, "TianqinSetinterval");
		dialog.show();
		break;
	    case R.id.btn_layout_chaosu1:
		dialog=new SpeedAlarmDialog(this);
		dialog.show();
		break;
	    case R.id.btn_layout_sosdhhao1:
		dialog=new InputDialog(this, "TianQinSetCenterNo");
		dialog.show();
		break;
	    case R.id.btn_layout_soss:
		dialog=new SettingInputDialog(this, "TianQinSetListen");
		dialog.show();
		break;
	}
	}
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.menu1_layout);
	addressView = (TextView) findViewById(R.id.addressview);
	nameView = (TextView) findViewById(R.id.main_head_title1);
	if (AppConfig.currentDevice != null) {
	    addressView.setText(getResString(R.string.ad_vice)
		    + AppConfig.currentDevice.getAddress());
	    // The empty-string prefix converts the name to text, so a null name is displayed as null.
	    nameView.setText("" + AppConfig.currentDevice.getDeviecName());
	}
	new Thread(loadTask).start();
	AppManager.getAppManager().addActivity(this);
    }
}
