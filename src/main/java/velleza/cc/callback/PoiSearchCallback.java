package velleza.cc.callback;

import com.amap.api.search.poisearch.PoiItem;

/**
 * Told which place the user picked from a search result list.
 */
public interface PoiSearchCallback {
	/**
	 * poiItem is the entry the user picked.
	 */
	void onPoiSelected(PoiItem poiItem);
}
