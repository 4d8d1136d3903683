// Stand-in for the Baidu map SDK v2: the map view's centre and zoom level (3 to 19).
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
	private final MapView mapView;
	GeoPoint center = new GeoPoint(39915000, 116404000);
	float zoom = 12;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public void setCenter(GeoPoint point) {
		if (point != null) {
			center = point;
			mapView.requestLayout();
		}
	}

	/** Moves at once: there is no animation. */
	public void animateTo(GeoPoint point) {
		setCenter(point);
	}

	public boolean setZoom(float level) {
		zoom = Math.max(3, Math.min(19, level));
		mapView.requestLayout();
		return true;
	}
}
