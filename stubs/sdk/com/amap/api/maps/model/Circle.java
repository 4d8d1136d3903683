// Stand-in for the AMap (Gaode) map SDK: a circle on the map, radius in metres.
package com.amap.api.maps.model;

public final class Circle {
	final LatLng center;
	final double radius;
	final int strokeColor, fillColor;
	final float strokeWidth;

	public Circle(CircleOptions options) {
		center = options.center;
		radius = options.radius;
		strokeColor = options.strokeColor;
		fillColor = options.fillColor;
		strokeWidth = options.strokeWidth;
	}
}
