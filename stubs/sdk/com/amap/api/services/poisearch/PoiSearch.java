// Stand-in for the AMap (Gaode) search services: holds the POI search listener type the app
// implements.
package com.amap.api.services.poisearch;

public class PoiSearch {
	public interface OnPoiSearchListener {
		void onPoiItemDetailSearched(PoiItemDetail detail, int code);

		void onPoiSearched(PoiResult result, int code);
	}
}
