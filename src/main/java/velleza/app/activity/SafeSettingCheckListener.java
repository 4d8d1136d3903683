/*
 * Saves an alarm switch change on the safe setting screen: it updates the matching flag in the
 * device config and sends that config to SafeSettingSaveTask.
 */
package velleza.app.activity;

import android.widget.CompoundButton;

import velleza.cc.R;
import velleza.cc.entity.SHX913DOpt;

final class SafeSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
	final ActivitySafeSetting activity;

	SafeSettingCheckListener(ActivitySafeSetting activity) {
		super();
		this.activity = activity;
	}

	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		if(this.activity.device != null) {
			// While the activity is initializing, switch changes are not saved, so setting the
			// switches from stored values sends nothing.
			if(!this.activity.initializing) {
				SHX913DOpt config = this.activity.device.getSHX913Device_Config();
				// A new config is created when the device has none; it is passed to the save task
				// only and is not set on the device here.
				if(config == null) {
					config = new SHX913DOpt();
				}

				switch(button.getId()) {
				case R.id.obd_safe_setting_alarm1:
					config.setAlV1(isChecked);
					break;
				case R.id.obd_safe_setting_alarm2:
					config.setAlV2(isChecked);
					break;
				case R.id.obd_safe_setting_alarm3:
					config.setAlV3(isChecked);
					break;
				case R.id.obd_safe_setting_alarm4:
					config.setAlV4(isChecked);
				}

				// Every change sends the whole config, with the other flags as they already stand.
				new SafeSettingSaveTask(this.activity).execute(new SHX913DOpt[]{config});
			}
		}
	}
}
