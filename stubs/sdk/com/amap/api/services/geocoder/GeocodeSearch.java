// Stand-in for the AMap (Gaode) search services: geocoding. The app only registers its listener.
package com.amap.api.services.geocoder;

import android.content.Context;

public class GeocodeSearch {
	private OnGeocodeSearchListener listener;

	public GeocodeSearch(Context context) {
	}

	public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
		this.listener = listener;
	}

	public interface OnGeocodeSearchListener {
		void onGeocodeSearched(GeocodeResult result, int code);

		void onRegeocodeSearched(RegeocodeResult result, int code);
	}
}
