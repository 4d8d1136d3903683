package velleza.app.activity;

import com.amap.api.search.poisearch.PoiItem;

import velleza.cc.callback.PoiSearchCallback;

/**
 * 选中某poi后会回调用该listener方法
 * 
 * 
 */
final class PoiSelectListener2 implements PoiSearchCallback {
	final PoiSearchHandler owner;

	PoiSelectListener2(PoiSearchHandler owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onPoiSelected(PoiItem item) {
		// The selected point and title are saved before the map moves to them.
		owner.activity.selectedPoint = item.getPoint();
		owner.activity.selectedTitle = item.getTitle();
		owner.activity.titleView.setText(owner.activity.selectedTitle);
		owner.activity.moveMapTo(owner.activity.map, owner.activity.selectedPoint);
	}
}
