/*
 * Popup click listener for the map activity that ignores the clicked index and does nothing.
 */
package velleza.app.activity;

import com.baidu.mapapi.map.PopupClickListener;

class EmptyPopupClickListener implements PopupClickListener {
	final App_MyLocationBaidu activity;

	EmptyPopupClickListener(App_MyLocationBaidu activity) {
		this.activity = activity;
	}

	public final void onClickedPopup(int index) {
	}
}
