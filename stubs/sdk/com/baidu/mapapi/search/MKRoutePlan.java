// Stand-in for the Baidu map SDK v2: a route plan with its length in metres and time in seconds.
package com.baidu.mapapi.search;

public class MKRoutePlan {
	private final MKRoute route;
	private final int distance, time;

	MKRoutePlan(MKRoute route, int distance, int time) {
		this.route = route;
		this.distance = distance;
		this.time = time;
	}

	public MKRoute getRoute(int index) {
		if (index != 0) {
			throw new IndexOutOfBoundsException("route " + index);
		}
		return route;
	}

	public int getDistance() {
		return distance;
	}

	public int getTime() {
		return time;
	}
}
