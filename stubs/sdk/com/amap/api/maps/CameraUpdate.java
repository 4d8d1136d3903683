// Stand-in for the AMap (Gaode) map SDK: a camera move, to a target and zoom or to fit bounds.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

import standin.Places;

public final class CameraUpdate {
	static final float MIN_ZOOM = 3, MAX_ZOOM = 20;
	private final LatLng target;
	private final float zoom;
	private final LatLngBounds bounds;
	private final int padding;

	CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
		this.target = target;
		this.zoom = zoom;
		this.bounds = bounds;
		this.padding = padding;
	}

	/** The camera after this move, on a map view of the given size in pixels. */
	CameraPosition apply(CameraPosition camera, int width, int height) {
		if (bounds == null) {
			return CameraPosition.fromLatLngZoom(target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
		}
		double west = Places.mercatorX(bounds.southwest.longitude);
		double east = Places.mercatorX(bounds.northeast.longitude);
		double north = Places.mercatorY(bounds.northeast.latitude);
		double south = Places.mercatorY(bounds.southwest.latitude);
		LatLng center = new LatLng(Places.latitude((north + south) / 2), Places.longitude((west + east) / 2));
		float fit = camera.zoom;
		if (width > 2 * padding && height > 2 * padding) {
			double scale = Math.min((width - 2 * padding) / (256 * (east - west)),
					(height - 2 * padding) / (256 * (south - north)));
			fit = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.log(scale) / Math.log(2)));
		}
		return CameraPosition.fromLatLngZoom(center, fit);
	}
}
