package velleza.app.activity;

import com.baidu.mapapi.map.PopupClickListener;

/**
 * Popup listener that ignores all clicks.
 */
class EmptyPopupClickListener implements PopupClickListener {
	final App_MyLocationBaidu activity;

	EmptyPopupClickListener(App_MyLocationBaidu paramDrivingRoute) {
		this.activity = paramDrivingRoute;
	}

	public final void onClickedPopup(int paramInt) {
	}
}
