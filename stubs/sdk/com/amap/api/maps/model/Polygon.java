// Stand-in for the AMap (Gaode) map SDK: a polygon on the map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
	final List<LatLng> points;
	final int strokeColor, fillColor;
	final float strokeWidth;

	public Polygon(PolygonOptions options) {
		points = new ArrayList<LatLng>(options.points);
		strokeColor = options.strokeColor;
		fillColor = options.fillColor;
		strokeWidth = options.strokeWidth;
	}
}
