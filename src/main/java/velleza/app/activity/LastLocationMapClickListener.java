/*
 * Closes the device marker's info window when the map is tapped elsewhere; with no marker yet, or
 * its window already hidden, the tap does nothing.
 */
package velleza.app.activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;

final class LastLocationMapClickListener implements
        AMap.OnMapClickListener {
    final GaodeLastLocationActivity activity;

    LastLocationMapClickListener(GaodeLastLocationActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onMapClick(LatLng latlng) {
        if (activity.selectedMarker != null
                && activity.selectedMarker.isInfoWindowShown())
            activity.selectedMarker.hideInfoWindow();
    }
}
