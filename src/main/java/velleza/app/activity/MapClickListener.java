/*
 * Hides the device marker's info window on any tap on the map; it does nothing when there is no
 * marker or no window is shown.
 */
package velleza.app.activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;

final class MapClickListener implements AMap.OnMapClickListener {
	final CopyOfgaodeMapActivity activity;

	MapClickListener(CopyOfgaodeMapActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void onMapClick(LatLng latLng) {
		if(activity.deviceMarker != null){
			if(activity.deviceMarker.isInfoWindowShown()){
				activity.deviceMarker.hideInfoWindow();
		    }
		}
	}
}
