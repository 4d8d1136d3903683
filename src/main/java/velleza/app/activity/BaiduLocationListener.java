/*
 * Copies each non-null Baidu location fix into the activity's locationData, derives a GeoPoint in
 * integer microdegrees from it, and then marks the activity as located; POI callbacks are ignored.
 */
package velleza.app.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public final class BaiduLocationListener implements BDLocationListener {
	final DRS_SelectTypeActivity activity;

	public BaiduLocationListener(DRS_SelectTypeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceiveLocation(BDLocation location) {
		// A null fix leaves every field, including isLocated, as it was.
		if (location == null){
			
		}
		else {
			activity.locationData.latitude = location.getLatitude();
			activity.locationData.longitude = location.getLongitude();
			activity.locationData.accuracy = location.getRadius();
			activity.locationData.direction = location.getDerect();
			// Degrees are scaled by 1e6 and truncated by the int cast, so 39.9 becomes 39900000.
			activity.geoPoint = new GeoPoint(
					(int) (activity.locationData.latitude * 1000000.0D),
					(int) (activity.locationData.longitude * 1000000.0D));
			// Set last, after locationData and geoPoint are filled.
			activity.isLocated = true;
		}
	}

	@Override
	public final void onReceivePoi(BDLocation location) {
		
	}
}
