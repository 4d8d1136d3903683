/*
 * Stores the push setting and starts or stops the pop service to match it.
 */
package velleza.app.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import velleza.cc.config.AppConfig;

final class PushSwitchListener implements CompoundButton.OnCheckedChangeListener {

	private final SettingActivity activity;

	PushSwitchListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		SharedPreferences preferences = activity.getSharedPreferences("push_msg", Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("push", isChecked);
		// commit writes synchronously. The service is touched only when AppConfig.serviceRunning
		// differs from the new state, so a start is skipped while serviceRunning is already true.
		editor.commit();
		if (isChecked) {
			if (!AppConfig.serviceRunning) AppConfig.startPopService(activity);
		} else {
			if (AppConfig.serviceRunning) AppConfig.stopPopService(activity);
		}

	}

}
