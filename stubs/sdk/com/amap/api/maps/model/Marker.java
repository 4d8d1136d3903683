// Stand-in for the AMap (Gaode) map SDK: a marker on the map. Showing its info window asks the
// map's info-window adapter for the window's view, as the SDK does.
package com.amap.api.maps.model;

import android.view.View;

public final class Marker {
	/** The map's side of a marker: it builds the info-window view through its adapter. */
	public interface InfoWindowSource {
		View infoWindowOf(Marker marker);
	}

	private final InfoWindowSource source;
	private String title;
	final BitmapDescriptor icon;
	private boolean infoWindowShown;
	/** The adapter's view for the shown info window; null for the default window. */
	View infoWindow;

	public Marker(MarkerOptions options, InfoWindowSource source) {
		this.source = source;
		title = options.title;
		icon = options.icon;
	}

	/**
	 * This stub ignores the position; in the AMap SDK, this call moves the marker.
	 */
	public void setPosition(LatLng position) {
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setSnippet(String snippet) {
	}

	public void showInfoWindow() {
		infoWindow = source.infoWindowOf(this);
		infoWindowShown = true;
	}

	public void hideInfoWindow() {
		infoWindow = null;
		infoWindowShown = false;
	}

	public boolean isInfoWindowShown() {
		return infoWindowShown;
	}
}
