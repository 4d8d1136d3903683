/*
 * On a tap in the type list, records the chosen type's name and index and the current location in
 * static fields of DRS_SelectTypeActivity, then opens DRS_SelectSpeedActivity1.
 */
package velleza.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.amap.api.maps.model.LatLng;

import velleza.cc.common.LocationUtils;

final class TypeItemClickListener implements AdapterView.OnItemClickListener {
	final DRS_SelectTypeActivity activity;

	TypeItemClickListener(DRS_SelectTypeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		Intent intent = new Intent(activity.getApplicationContext(),
				DRS_SelectSpeedActivity1.class);
		DRS_SelectTypeActivity.deviceName = activity.typeItems
				.get(position).getName();
		DRS_SelectTypeActivity.deviceType = position;
		LatLng latLng = LocationUtils.getLocation(activity);
		// Coordinates are stored as doubles times 1E6, without truncation: 30.5 becomes
		// 30500000.0.
		DRS_SelectTypeActivity.latitude = latLng.latitude * 1E6;
		DRS_SelectTypeActivity.longitude = latLng.longitude * 1E6;
		activity.openSpeedSelection(intent);
	}
}
