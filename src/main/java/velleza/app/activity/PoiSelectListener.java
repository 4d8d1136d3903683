package velleza.app.activity;

import com.amap.api.search.poisearch.PoiItem;

import velleza.cc.callback.PoiSearchCallback;

/**
 * On a POI choice, stores its point and title, shows the title, and starts the activity's timer.
 */
final class PoiSelectListener implements PoiSearchCallback {
	final PoiSearchHandler owner;

	PoiSelectListener(PoiSearchHandler owner) {
		this.owner = owner;
	}

	@Override
	public final void onPoiSelected(PoiItem poiItem) {
		owner.activity.location=poiItem.getPoint();
		owner.activity.title=poiItem.getTitle();
		owner.activity.localTime.setText(owner.activity.title);
		owner.activity.startTimer();
	}
}
