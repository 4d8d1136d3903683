// Stand-in for the AMap (Gaode) map SDK: distance between two positions.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

import standin.Places;

public class AMapUtils {
	/** Great-circle distance in metres. */
	public static float calculateLineDistance(LatLng from, LatLng to) {
		return Places.distance(from.latitude, from.longitude, to.latitude, to.longitude);
	}
}
