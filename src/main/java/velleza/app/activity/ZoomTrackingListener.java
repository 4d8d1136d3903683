/*
 * Keeps the activity's zoomLevel equal to the map camera's zoom, updating it while the camera
 * moves and again when the move ends.
 */
package velleza.app.activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;

final class ZoomTrackingListener implements AMap.OnCameraChangeListener {
	final CopyOfgaodeMapActivity1 activity;

	ZoomTrackingListener(CopyOfgaodeMapActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public final void onCameraChange(CameraPosition cameraPosition) {
		activity.zoomLevel = cameraPosition.zoom;
	}

	@Override
	public final void onCameraChangeFinish(CameraPosition cameraPosition) {
		activity.zoomLevel = cameraPosition.zoom;
	}
}
