/*
 * Camera listener for the map screen that saves the zoom level once a camera move ends, so
 * MapLocationHandler re-centres the map at that zoom.
 */
package velleza.app.activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;

final class GaodeMapZoomListener implements AMap.OnCameraChangeListener {
	final gaodeMapActivity activity;
	
	GaodeMapZoomListener(gaodeMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCameraChange(CameraPosition position) {
	}
	
	@Override
	public final void onCameraChangeFinish(CameraPosition position) {
		activity.zoomLevel = position.zoom;
	}
}
