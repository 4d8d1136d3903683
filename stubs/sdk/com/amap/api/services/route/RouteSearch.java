// Stand-in for the AMap (Gaode) search services: route search. The app only registers its
// listener; its routes come from the search SDK's Route stand-in.
package com.amap.api.services.route;

import android.content.Context;

public class RouteSearch {
	private OnRouteSearchListener listener;

	public RouteSearch(Context context) {
	}

	public void setRouteSearchListener(OnRouteSearchListener listener) {
		this.listener = listener;
	}

	public interface OnRouteSearchListener {
		void onBusRouteSearched(BusRouteResult result, int code);

		void onDriveRouteSearched(DriveRouteResult result, int code);

		void onWalkRouteSearched(WalkRouteResult result, int code);
	}
}
