// Stand-in for the Baidu map SDK v2: a pop-up layer over a map view.
package com.baidu.mapapi.map;

public class PopupOverlay extends Overlay {
	private final MapView mapView;
	private final PopupClickListener listener;

	public PopupOverlay(MapView mapView, PopupClickListener listener) {
		this.mapView = mapView;
		this.listener = listener;
	}
}
