/*
 * Records the map zoom after each camera move ends, so GaodeLastLocationActivity reuses it when it
 * later re-centres the map.
 */
package velleza.app.activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;

final class CameraChangeListener implements
        AMap.OnCameraChangeListener {
    final GaodeLastLocationActivity activity;

    CameraChangeListener(GaodeLastLocationActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onCameraChange(CameraPosition position) {
    }

    public final void onCameraChangeFinish(CameraPosition position) {
        // Intermediate changes are ignored, and only the settled zoom is stored.
        activity.zoomLevel = position.zoom;
    }
}
