package velleza.app.activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;

/**
 * Tracks zoom changes so that refreshes keep the user's zoom.
 */
final class CameraChangeListener implements
        AMap.OnCameraChangeListener {
    final GaodeLastLocationActivity activity;

    CameraChangeListener(GaodeLastLocationActivity gaodelastlocationactivity) {
        super();
        this.activity = gaodelastlocationactivity;
    }

    public final void onCameraChange(CameraPosition cameraposition) {
    }

    public final void onCameraChangeFinish(CameraPosition cameraposition) {
        // Only the final zoom is recorded; changes during a gesture are ignored.
        activity.zoomLevel = cameraposition.zoom;
    }
}
