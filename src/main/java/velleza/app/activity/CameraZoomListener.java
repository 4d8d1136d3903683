/*
 * Keeps the map activity's zoomLevel field current by copying the camera zoom both while the
 * camera moves and again when the move ends, so the value is fresh even mid-gesture.
 */
package velleza.app.activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;

final class CameraZoomListener implements AMap.OnCameraChangeListener {
	final CopyOfgaodeMapActivity activity;

	CameraZoomListener(CopyOfgaodeMapActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void onCameraChange(CameraPosition cam) {
		activity.zoomLevel = cam.zoom;
	}

	@Override
	public final void onCameraChangeFinish(CameraPosition cam) {
		activity.zoomLevel = cam.zoom;
	}
}
