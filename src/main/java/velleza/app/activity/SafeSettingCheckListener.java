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
			if(!this.activity.initializing) {
				SHX913DOpt config = this.activity.device.getSHX913Device_Config();
				if(config == null) {
					config = new SHX913DOpt();
				}

				switch(button.getId()) {
				case R.id.tglbtn_guard:
					config.setAlV1(isChecked);
					break;
				case R.id.tglbtn_dejavu:
					config.setAlV2(isChecked);
					break;
				case R.id.tglbtn_move:
					config.setAlV3(isChecked);
					break;
				case R.id.tglbtn_fire:
					config.setAlV4(isChecked);
				}

				new SafeSettingSaveTask(this.activity).execute(new SHX913DOpt[]{config});
			}else {
				ActivitySafeSetting.restoreCheckStates(this.activity);
			}
		}
	}
}
