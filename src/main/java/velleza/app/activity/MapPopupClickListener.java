package velleza.app.activity;

import android.util.Log;

import com.baidu.mapapi.map.PopupClickListener;

/**
 * Popup clicks are only logged; the index is ignored.
 */
class MapPopupClickListener implements PopupClickListener {
	final App_MyLocationBaidu activity;

	MapPopupClickListener(App_MyLocationBaidu paramDrivingRoute) {
		this.activity = paramDrivingRoute;
	}

	public final void onClickedPopup(int paramInt) {
		Log.v("click", "clickapoapo");
	}
}
