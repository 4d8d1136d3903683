/*
 * Popup click listener for the map activity that only writes a verbose log line, whatever index
 * was clicked.
 */
package velleza.app.activity;

import android.util.Log;

import com.baidu.mapapi.map.PopupClickListener;

class MapPopupClickListener implements PopupClickListener {
	final App_MyLocationBaidu activity;

	MapPopupClickListener(App_MyLocationBaidu activity) {
		this.activity = activity;
	}

	public final void onClickedPopup(int index) {
		Log.v("click", "clickapoapo");
	}
}
