/*
 * Map click listener that hides the car marker's info window when the user taps the map, if a
 * marker exists and its window is shown.
 */
package velleza.app.activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;

final class TrackingMapClickListener implements AMap.OnMapClickListener {
	final gaodeMapActivity activity;
	
	TrackingMapClickListener(gaodeMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onMapClick(LatLng point) {
		if (activity.selectedMarker != null && activity.selectedMarker.isInfoWindowShown()) {
			activity.selectedMarker.hideInfoWindow();
		}
	}
}
