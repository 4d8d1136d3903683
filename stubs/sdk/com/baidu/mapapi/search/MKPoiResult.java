// Stand-in for the Baidu map SDK v2: the places a search found.
package com.baidu.mapapi.search;

import java.util.ArrayList;

public class MKPoiResult {
	private final ArrayList<MKPoiInfo> places;

	MKPoiResult(ArrayList<MKPoiInfo> places) {
		this.places = places;
	}

	public ArrayList<MKPoiInfo> getAllPoi() {
		return places;
	}
}
