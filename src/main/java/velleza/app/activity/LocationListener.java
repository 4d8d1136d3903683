/*
 * Receives Baidu location fixes for FaXianDitu while its firstFix flag is set. Each such fix is
 * copied into the activity's locationData, and the location overlay is redrawn before the map pans
 * to the new point. The fix is also saved as the static FaXianDitu.lastGeoPoint, which
 * OverlayHandler uses as the start node of route searches.
 */
package velleza.app.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public final class LocationListener
        implements BDLocationListener {
    final FaXianDitu activity;

    public LocationListener(FaXianDitu activity) {
        super();
        this.activity = activity;
    }

    public final void onReceiveLocation(BDLocation bdlocation) {
        if (bdlocation != null) {
            // While firstFix is false, fixes are dropped and nothing moves.
            if (activity.firstFix) {
                activity.locationData.latitude = bdlocation
                        .getLatitude();
                activity.locationData.longitude = bdlocation
                        .getLongitude();
                activity.locationData.accuracy = bdlocation
                        .getRadius();
                activity.locationData.direction = bdlocation
                        .getDerect();
                activity.locationOverlay.setData(
                        activity.locationData);
                // GeoPoint takes integer microdegrees, so degrees are scaled by a million and
                // truncated; for example, 31.2345678 becomes 31234567.
                FaXianDitu.lastGeoPoint = new GeoPoint(
                        (int) (activity.locationData.latitude * 1E+06D),
                        (int) (activity.locationData.longitude * 1E+06D));
                // The overlay data is refreshed before the camera moves, so the marker is already
                // in place when the pan ends.
                activity.mapView.refresh();
                activity.mapView
                        .getController()
                        .animateTo(
                                new GeoPoint(
                                        (int) (activity.locationData.latitude * 1E+06D),
                                        (int) (activity.locationData.longitude * 1E+06D)));
            }
        }
    }

    public final void onReceivePoi(BDLocation bdlocation) {
    }
}
