package velleza.app.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Keeps each Baidu fix as the list's search centre and marks the activity located; null fixes are
 * ignored.
 */
public final class FoundListLocationListener implements BDLocationListener {
	final App_FoundListActivity activity;

	public FoundListLocationListener(App_FoundListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceiveLocation(BDLocation location) {
		if (location != null) {
			activity.location = location;
			// GeoPoint takes whole microdegrees. For example 39.915 becomes 39915000, and the cast
			// truncates toward zero.
			activity.locationPoint = new GeoPoint((int) (location.getLatitude() * 1000000.0D),
					(int) (location.getLongitude() * 1000000.0D));
			// Set last, after the location and point fields.
			activity.locationReady = true;
		}
	}

	@Override
	public final void onReceivePoi(BDLocation location) {
	}
}
