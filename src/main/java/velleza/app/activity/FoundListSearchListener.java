/*
 * Receives Baidu search callbacks for the POI list screen, but uses only the POI result; every
 * other callback is empty. The result is turned into a message for the activity's handler. On
 * success it sends message 2 after storing the POIs in poiList. On failure it sends message 1 and
 * shows a long toast.
 */
package velleza.app.activity;

import android.widget.Toast;

import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;

import velleza.cc.R;

class FoundListSearchListener implements MKSearchListener {
	final App_FoundListActivity activity;

	FoundListSearchListener(App_FoundListActivity activity) {
		this.activity = activity;
	}

	public final void onGetAddrResult(MKAddrInfo result,
			int error) {
	}

	public final void onGetBusDetailResult(MKBusLineResult result,
			int error) {
	}

	public final void onGetDrivingRouteResult(
			MKDrivingRouteResult result, int error) {
	}

	public final void onGetPoiDetailSearchResult(int type, int error) {
	}

	/**
	 * Error code 100, any other nonzero code or a null result goes to message 1, and 0 with a
	 * result stores the list and sends message 2.
	 */
	public final void onGetPoiResult(MKPoiResult result,
			int type, int error) {
		// Both failure branches post message 1 and also show a toast of their own: code 100 uses
		// the nop4s text, and other failures use a different string resource.
		if (error == 100) {
			activity.handler.sendEmptyMessage(1);
			Toast.makeText(activity,
					activity.getMessage(R.string.nop4s), Toast.LENGTH_LONG).show();
		} else if ((error == 0) && (result != null)) {
			// poiList is assigned before message 2 is posted, so the handler sees the new list
			// when it runs.
			activity.poiList = result.getAllPoi();
			activity.handler.sendEmptyMessage(2);
			return;
		} else {
			activity.handler.sendEmptyMessage(1);
			Toast.makeText(activity,
					activity.getMessage(2131362042), Toast.LENGTH_LONG).show();
			return;
		}
	}

	public final void onGetShareUrlResult(MKShareUrlResult result,
			int type, int error) {
	}

	public final void onGetSuggestionResult(
			MKSuggestionResult result, int error) {
	}

	public final void onGetTransitRouteResult(
			MKTransitRouteResult result, int error) {
	}

	public final void onGetWalkingRouteResult(
			MKWalkingRouteResult result, int error) {
	}
}
