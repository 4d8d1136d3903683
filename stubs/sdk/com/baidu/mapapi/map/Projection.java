// Stand-in for the Baidu map SDK v2: converts between the map view's pixels and positions, in
// Web-Mercator pixels around the view's centre at its zoom.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import standin.Places;

public class Projection {
	private final MapView mapView;

	Projection(MapView mapView) {
		this.mapView = mapView;
	}

	public GeoPoint fromPixels(int x, int y) {
		MapController camera = mapView.getController();
		double size = Places.worldSize(camera.zoom);
		double mx = x(camera.center) + (x - mapView.getWidth() / 2.0) / size;
		double my = y(camera.center) + (y - mapView.getHeight() / 2.0) / size;
		return new GeoPoint((int) Math.round(Places.latitude(my) * 1e6),
				(int) Math.round(Places.longitude(mx) * 1e6));
	}

	/** The pixel of a position in the view, as {x, y}. */
	int[] toPixels(GeoPoint point) {
		MapController camera = mapView.getController();
		double size = Places.worldSize(camera.zoom);
		return new int[] { (int) Math.round(mapView.getWidth() / 2.0 + (x(point) - x(camera.center)) * size),
				(int) Math.round(mapView.getHeight() / 2.0 + (y(point) - y(camera.center)) * size) };
	}

	private static double x(GeoPoint point) {
		return Places.mercatorX(point.getLongitudeE6() / 1e6);
	}

	private static double y(GeoPoint point) {
		return Places.mercatorY(point.getLatitudeE6() / 1e6);
	}
}
