/*
 * Edits four alarm switches for a device. onCreate raises initializing before attaching one shared
 * check listener to all four toggles and starting SafeSettingLoadTask; finishInitializing clears
 * it later. btn_toggleDevice switches to the device list screen with its title shown.
 */
package velleza.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.ToggleButton;

import velleza.cc.R;
import velleza.cc.common.AppManager;
import velleza.cc.entity.Device;
import velleza.cc.entity.Repo_AlarmSet;

public class ActivitySafeSetting extends BaseActivity
{
	/**
	 * Starts false and is true only from onCreate until finishInitializing is called.
	 */
	boolean initializing = false;
	ToggleButton toggleFirst;
	ToggleButton toggleSecond;
	ToggleButton toggleThird;
	ToggleButton toggleFourth;
	Device device;
	Repo_AlarmSet alarmSettings;
	ListView deviceList;

	// 初始化结束，之后的开关变化才会被处理
	static void finishInitializing(ActivitySafeSetting setting)
	{
		setting.initializing = false;
	}

	public void btn_toggleDevice(View v)
	{
		// The static flag is set before the list screen starts, so it is in place when that screen
		// is created.
		OBDDevicelistActivity.titleVisible = true;
		Intent intent = new Intent();
		intent.setClass(ActivitySafeSetting.this, OBDDevicelistActivity.class);
		openActivity(intent);
		// Finishing keeps this screen off the back stack.
		ActivitySafeSetting.this.finish();
	}

	@Override
	public void do_return(View view)
	{
		ActivitySafeSetting.this.finish();
	}

	/**
	 * Created at construction, before onCreate attaches it to the toggles.
	 */
	private CompoundButton.OnCheckedChangeListener checkListener = new SafeSettingCheckListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_safe_setting);
		// Raised before the listeners attach and the load task starts, so any toggle change made
		// before finishInitializing happens while it is set.
		this.initializing = true;
		toggleFirst = (ToggleButton) findViewById(R.id.obd_safe_setting_alarm1);
		toggleSecond = (ToggleButton) findViewById(R.id.obd_safe_setting_alarm2);
		toggleThird = (ToggleButton) findViewById(R.id.obd_safe_setting_alarm3);
		toggleFourth = (ToggleButton) findViewById(R.id.obd_safe_setting_alarm4);
		deviceList = (ListView) findViewById(R.id.obd_device_list);
		toggleFirst.setOnCheckedChangeListener(checkListener);
		toggleSecond.setOnCheckedChangeListener(checkListener);
		toggleThird.setOnCheckedChangeListener(checkListener);
		toggleFourth.setOnCheckedChangeListener(checkListener);
		deviceList.setOnItemClickListener(new SafeSettingAlarmClickListener(this));
		new SafeSettingLoadTask(this).execute();
		AppManager.getInstance().addActivity(ActivitySafeSetting.this);
	}
}
