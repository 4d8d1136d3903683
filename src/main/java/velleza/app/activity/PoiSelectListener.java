package velleza.app.activity;

import com.amap.api.search.poisearch.PoiItem;

import velleza.cc.callback.PoiSearchCallback;

/**
 * On a POI choice, stores its point and title as the start, shows the title, and goes on to the end point.
 */
final class PoiSelectListener implements PoiSearchCallback {
	final PoiSearchHandler owner;

	PoiSelectListener(PoiSearchHandler owner) {
		this.owner = owner;
	}

	@Override
	public final void onPoiSelected(PoiItem poiItem) {
		owner.activity.startLocation=poiItem.getPoint();
		owner.activity.startText=poiItem.getTitle();
		owner.activity.startInput.setText(owner.activity.startText);
		owner.activity.searchEndPoint();
	}
}
