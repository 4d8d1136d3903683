// Stand-in for the Baidu map SDK v2: searches over the stand-in place list, answered on the main
// thread through the listener given to init: places near a position by keyword, name suggestions
// by prefix, reverse geocoding to the nearest place, and walking, driving and transit routes as the
// straight segment between the two nodes (a node without a position is found by its name).
package com.baidu.mapapi.search;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.Places;

public class MKSearch {
	private static final int NOT_FOUND = 100;
	/** Speeds in metres per second that give the routes' times. */
	private static final float WALKING = 1.25f, DRIVING = 11f, TRANSIT = 6f;
	private MKSearchListener listener;
	private int drivingPolicy, transitPolicy;

	public boolean init(BMapManager manager, MKSearchListener listener) {
		this.listener = listener;
		return true;
	}

	/** Places within radius metres of the centre whose name, address or type holds the key. */
	public int poiSearchNearBy(String key, GeoPoint center, int radius) {
		ArrayList<MKPoiInfo> found = new ArrayList<MKPoiInfo>();
		for (Places.Place place : find(key, null)) {
			if (center == null || distance(center, point(place)) <= radius) {
				found.add(info(place));
			}
		}
		MKPoiResult result = found.isEmpty() ? null : new MKPoiResult(found);
		Places.post(() -> listener.onGetPoiResult(result, 0, result == null ? NOT_FOUND : 0));
		return 0;
	}

	public int suggestionSearch(String key, String city) {
		List<MKSuggestionInfo> found = new ArrayList<MKSuggestionInfo>();
		for (Places.Place place : key == null || key.length() == 0 ? Collections.<Places.Place>emptyList()
				: Places.startingWith(key, city)) {
			MKSuggestionInfo suggestion = new MKSuggestionInfo();
			suggestion.key = place.name;
			suggestion.city = place.city;
			found.add(suggestion);
		}
		MKSuggestionResult result = found.isEmpty() ? null : new MKSuggestionResult(found);
		Places.post(() -> listener.onGetSuggestionResult(result, result == null ? NOT_FOUND : 0));
		return 0;
	}

	public int reverseGeocode(GeoPoint point) {
		MKAddrInfo result = null;
		if (point != null) {
			Places.Place place = Places.nearest(point.getLatitudeE6() / 1e6, point.getLongitudeE6() / 1e6);
			result = new MKAddrInfo();
			result.strAddr = place.city + place.address;
			result.poiList = new ArrayList<MKPoiInfo>(Collections.singletonList(info(place)));
		}
		MKAddrInfo answer = result;
		Places.post(() -> listener.onGetAddrResult(answer, answer == null ? NOT_FOUND : 0));
		return 0;
	}

	/**
	 * The policy is stored but no search here reads it; the SDK's driving routes follow it.
	 */
	public int setDrivingPolicy(int policy) {
		drivingPolicy = policy;
		return 0;
	}

	/**
	 * Likewise unread here, unlike the SDK's transit plans.
	 */
	public int setTransitPolicy(int policy) {
		transitPolicy = policy;
		return 0;
	}

	public int walkingSearch(String startCity, MKPlanNode start, String endCity, MKPlanNode end) {
		MKRoutePlan plan = plan(startCity, start, endCity, end, WALKING);
		MKWalkingRouteResult result = plan == null ? null : new MKWalkingRouteResult(Collections.singletonList(plan));
		Places.post(() -> listener.onGetWalkingRouteResult(result, result == null ? NOT_FOUND : 0));
		return 0;
	}

	public int drivingSearch(String startCity, MKPlanNode start, String endCity, MKPlanNode end) {
		MKRoutePlan plan = plan(startCity, start, endCity, end, DRIVING);
		MKDrivingRouteResult result = plan == null ? null : new MKDrivingRouteResult(Collections.singletonList(plan));
		Places.post(() -> listener.onGetDrivingRouteResult(result, result == null ? NOT_FOUND : 0));
		return 0;
	}

	public int transitSearch(String city, MKPlanNode start, MKPlanNode end) {
		MKRoutePlan plan = plan(city, start, city, end, TRANSIT);
		MKTransitRouteResult result = plan == null ? null
				: new MKTransitRouteResult(Collections.singletonList(new MKTransitRoutePlan(plan)));
		Places.post(() -> listener.onGetTransitRouteResult(result, result == null ? NOT_FOUND : 0));
		return 0;
	}

	private static List<Places.Place> find(String key, String city) {
		return key == null || key.trim().length() == 0 ? Collections.<Places.Place>emptyList()
				: Places.search(key.trim(), city);
	}

	private static MKRoutePlan plan(String startCity, MKPlanNode start, String endCity, MKPlanNode end, float speed) {
		GeoPoint from = locate(startCity, start), to = locate(endCity, end);
		if (from == null || to == null) {
			return null;
		}
		int metres = Math.round(distance(from, to));
		return new MKRoutePlan(new MKRoute(from, to), metres, Math.round(metres / speed));
	}

	/** The node's position, or that of the first place its name finds. */
	private static GeoPoint locate(String city, MKPlanNode node) {
		if (node == null || node.pt != null) {
			return node == null ? null : node.pt;
		}
		List<Places.Place> found = find(node.name, city);
		return found.isEmpty() ? null : point(found.get(0));
	}

	private static MKPoiInfo info(Places.Place place) {
		MKPoiInfo info = new MKPoiInfo();
		info.name = place.name;
		info.address = place.address;
		info.city = place.city;
		// Always empty here; the SDK fills in the place's phone number when it has one.
		info.phoneNum = "";
		info.pt = point(place);
		return info;
	}

	private static GeoPoint point(Places.Place place) {
		return new GeoPoint((int) Math.round(place.latitude * 1e6), (int) Math.round(place.longitude * 1e6));
	}

	private static float distance(GeoPoint a, GeoPoint b) {
		return Places.distance(a.getLatitudeE6() / 1e6, a.getLongitudeE6() / 1e6, b.getLatitudeE6() / 1e6,
				b.getLongitudeE6() / 1e6);
	}
}
