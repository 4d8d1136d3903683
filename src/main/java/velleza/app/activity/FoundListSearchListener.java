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

/**
 * Forwards the nearby-POI result to the list activity's handler. Only onGetPoiResult does any
 * work.
 */
class FoundListSearchListener implements MKSearchListener {
	final App_FoundListActivity activity;

	FoundListSearchListener(App_FoundListActivity paramApiDemo) {
		this.activity = paramApiDemo;
	}

	public final void onGetAddrResult(MKAddrInfo paramMKAddrInfo,
			int paramInt) {
	}

	public final void onGetBusDetailResult(MKBusLineResult paramMKBusLineResult,
			int paramInt) {
	}

	public final void onGetDrivingRouteResult(
			MKDrivingRouteResult paramMKRoutePlanResult, int paramInt) {
	}

	public final void onGetPoiDetailSearchResult(int paramInt1, int paramInt2) {
	}

	/**
	 * paramInt2 is the error code: 100 and any other nonzero code or null result go to message 1,
	 * and 0 with a result stores the list and sends message 2.
	 */
	public final void onGetPoiResult(MKPoiResult paramMKPoiResult,
			int paramInt1, int paramInt2) {
		if (paramInt2 == 100) {
			// Message 1 already shows the no-result toast in FoundListHandler, so this toast
			// appears on top of it.
			activity.handler.sendEmptyMessage(1);
			Toast.makeText(activity,
					activity.getMessage(R.string.nop4s), Toast.LENGTH_LONG).show();
		} else if ((paramInt2 == 0) && (paramMKPoiResult != null)) {
			// poiList is set before message 2 is sent, so the handler redraws with the new data.
			activity.poiList = paramMKPoiResult.getAllPoi();
			activity.handler.sendEmptyMessage(2);
			return;
		} else {
			activity.handler.sendEmptyMessage(1);
			Toast.makeText(activity,
					activity.getMessage(2131362042), Toast.LENGTH_LONG).show();
			return;
		}
	}

	public final void onGetShareUrlResult(MKShareUrlResult paramMKShareUrlResult,
			int paramInt1, int paramInt2) {
	}

	public final void onGetSuggestionResult(
			MKSuggestionResult paramMKSuggestionResult, int paramInt) {
	}

	public final void onGetTransitRouteResult(
			MKTransitRouteResult paramMKTransitRouteResult, int paramInt) {
	}

	public final void onGetWalkingRouteResult(
			MKWalkingRouteResult paramMKWalkingRouteResult, int paramInt) {
	}
}
