package velleza.app.activity;

import com.amap.api.search.poisearch.PoiItem;

import velleza.cc.callback.PoiSearchCallback;

/**
 * 选中某poi后会回调用该listener方法
 * 
 * 
 */
final class EndPoiSelectListener implements PoiSearchCallback {
	final PoiSearchHandler owner;

	EndPoiSelectListener(PoiSearchHandler owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onPoiSelected(PoiItem item) {
		// The selected point and title are saved as the end before the route opens.
		owner.activity.endLocation = item.getPoint();
		owner.activity.endText = item.getTitle();
		owner.activity.endInput.setText(owner.activity.endText);
		owner.activity.openRoute(owner.activity.startLocation, owner.activity.endLocation);
	}
}
