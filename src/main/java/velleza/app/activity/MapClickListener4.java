package velleza.app.activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;

/**
 * Tapping empty map closes the marker's open info window.
 */
final class MapClickListener4 implements AMap.OnMapClickListener {
	final gaodeMapActivity activity;
	
	MapClickListener4(gaodeMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onMapClick(LatLng point) {
		if (activity.selectedMarker != null && activity.selectedMarker.isInfoWindowShown()) {
			activity.selectedMarker.hideInfoWindow();
		}
	}
}
