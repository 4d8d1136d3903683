/*
 * Receives location fixes for the map activity. Each fix copies latitude, longitude, accuracy and
 * direction into locationData, feeds the overlay, records the position in the static myPoint and
 * refreshes the map. It then centres the map on the fix when autoLocate or readyFlag is set.
 */
package velleza.app.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public final class LocationReceiver implements BDLocationListener {
	final App_MyLocationBaidu activity;

	public LocationReceiver(App_MyLocationBaidu activity) {
        this.activity = activity;
    }

	@Override
	public final void onReceiveLocation(BDLocation bdLocation) {
		if(bdLocation != null) {
        	activity.locationData.latitude = bdLocation.getLatitude();
        	activity.locationData.longitude = bdLocation.getLongitude();
        	activity.locationData.accuracy = bdLocation.getRadius();
        	activity.locationData.direction = bdLocation.getDerect();
        	activity.locationOverlay.setData(activity.locationData);
        	// GeoPoint takes microdegrees, so degrees are multiplied by 1e6 and truncated; for
        	// example, 39.915 becomes 39915000.
        	App_MyLocationBaidu.myPoint = new GeoPoint((int) (activity.locationData.latitude * 1e6),
        			(int) (activity.locationData.longitude * 1e6));
        	activity.mapView.refresh();
        	// 定位成功后是否需要定位到当前位置
            if (activity.autoLocate || activity.readyFlag) {
            	activity.mapView.getController()
            		.animateTo(new GeoPoint(
                            (int) (activity.locationData.latitude * 1e6),
                            (int) (activity.locationData.longitude * 1e6)));
            	// Marks the location as ready only on fixes that also moved the map.
            	App_MyLocationBaidu.setLocationReady(activity);
        	}
        	// readyFlag is cleared on every fix, so a readyFlag-driven centring happens once;
        	// autoLocate keeps centring on later fixes.
        	activity.readyFlag = false;
        }
	}

	@Override
	public final void onReceivePoi(BDLocation bdLocation) {
		
	}
}
