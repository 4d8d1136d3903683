// Stand-in for the AMap (Gaode) map SDK: what a new marker shows.
package com.amap.api.maps.model;

public final class MarkerOptions {
	String title;
	BitmapDescriptor icon = BitmapDescriptorFactory.defaultMarker();

	/**
	 * This stub ignores the position, unlike the AMap SDK, which places the new marker there.
	 */
	public MarkerOptions position(LatLng position) {
		return this;
	}

	public MarkerOptions title(String title) {
		this.title = title;
		return this;
	}

	public MarkerOptions snippet(String snippet) {
		return this;
	}

	public MarkerOptions icon(BitmapDescriptor icon) {
		this.icon = icon;
		return this;
	}
}
