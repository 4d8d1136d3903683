/*
 * Opens the next screen for a tapped device. It stores the tapped row as AppConfig.currentDevice.
 * It then either opens ActivitySafeSetting and closes this list when titleVisible is set, or opens
 * SHX913SHX913ODBActivity and keeps the list open.
 */
package velleza.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import velleza.cc.config.AppConfig;

final class ObdDeviceItemClickListener implements AdapterView.OnItemClickListener {
	final OBDDevicelistActivity activity;

	ObdDeviceItemClickListener(OBDDevicelistActivity activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Positions run one ahead of row indexes: tapping position 1 reads row 0.
		AppConfig.currentDevice = activity.deviceSet
				.getRows().get(position - 1);

		if (OBDDevicelistActivity.titleVisible) {

			Intent intent = new Intent(activity.getApplicationContext(),
					ActivitySafeSetting.class);
			activity.openActivity(intent);
			activity.finish();
		} else {
			Intent intent = new Intent(activity.getApplicationContext(),
					SHX913SHX913ODBActivity.class);
			activity.openActivity(intent);

		}
	}
}
