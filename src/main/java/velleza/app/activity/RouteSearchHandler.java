/*
 * Starts a search on the map activity's mkSearch according to the message code. Code 0 is walking,
 * 1 transit, 2 driving, 3 a nearby POI search for lastQuery around myPoint, and 4 a reverse
 * geocode of targetPoint.
 */
package velleza.app.activity;

import android.os.Handler;
import android.os.Message;

class RouteSearchHandler extends Handler {
	final App_MyLocationBaidu activity;

	RouteSearchHandler(App_MyLocationBaidu activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message msg) {
		// Plan nodes are refreshed from the swapped flag before any code is handled.
		App_MyLocationBaidu.setPlanNodes(activity, activity.swapped);
		switch (msg.what) {
		case 0:
			activity.mkSearch.walkingSearch(null,
					activity.startNode, null,
					App_MyLocationBaidu.endNode);
			break;
		case 1:
			// Transit first asks for a reverse geocode of the start plan node and sets transit
			// policy 4; the transit search itself is passed a null city.
			activity.mkSearch
					.reverseGeocode(activity.startPlanNode.pt);
			activity.mkSearch.setTransitPolicy(4);
			activity.mkSearch.transitSearch(null, activity.startNode,
					App_MyLocationBaidu.endNode);
			break;
		case 2:
			activity.mkSearch.setDrivingPolicy(0);
			activity.mkSearch.drivingSearch(null, activity.startNode,
					null, App_MyLocationBaidu.endNode);
			break;
		case 3:
			activity.mkSearch.poiSearchNearBy(activity.lastQuery,
					App_MyLocationBaidu.myPoint, 5000);
			break;
		case 4:
			activity.mkSearch
					.reverseGeocode(App_MyLocationBaidu.targetPoint);
		}
	}
}
