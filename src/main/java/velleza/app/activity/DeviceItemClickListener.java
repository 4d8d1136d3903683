/*
 * Handles a tap on a device-list row: it stores the tapped row as the app-wide
 * AppConfig.currentDevice, picks a detail-menu activity by that device's type ID, and opens it
 * through the activity's openActivity.
 */
package velleza.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import velleza.cc.config.AppConfig;

// 设备列表项点击监听器
final class DeviceItemClickListener implements AdapterView.OnItemClickListener {
	final DevicelistActivity activity;

	DeviceItemClickListener(DevicelistActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// The list position is one past the row index, so position 1 maps to row 0 of deviceSet.
		AppConfig.currentDevice = activity.deviceSet
				.getRows().get(position - 1);
		if (AppConfig.currentDevice != null) {
			// Any type without its own case, such as 12 or 19, takes the default and gets the base
			// menu, as do types 1, 5, 11, 14, 15, 17 and 18.
			Class menu = BaseSHXDevicveDetailMenuActivity.class;
			switch (AppConfig.currentDevice.getDeviceTypeID()) {
			case 1:
			case 5:
				menu = BaseSHXDevicveDetailMenuActivity.class;
				break;
			case 2:
				menu = SHX007DevicveDetailMenuActivity2.class;
				break;
			case 3:
			case 6:
			case 8:
			case 9:
			case 10:
				menu = SHX008DevicveDetailMenuActivity1.class;
				break;
			case 4:
			case 16:
				menu = SHX006DevicveDetailMenuActivity1.class;
				break;
			case 7:
				menu = SHX201DevicveDetailMenuActivity1.class;
				break;
			case 11:
				menu = BaseSHXDevicveDetailMenuActivity.class;
				break;
			case 13:
				menu = SHX606DevicveDetailMenuActivity.class;
				break;
			case 14:
				menu = BaseSHXDevicveDetailMenuActivity.class;
				break;
			case 15:
			case 17:
				menu = BaseSHXDevicveDetailMenuActivity.class;
				break;
			case 18:
				menu = BaseSHXDevicveDetailMenuActivity.class;
				break;
			case 21:
				menu = SHX302DevicveDetailMenuActivity.class;
				break;
			default:
				menu = BaseSHXDevicveDetailMenuActivity.class;
			}
			Intent intent = new Intent(activity, menu);
			activity.openActivity(intent);
		}
	}
}
