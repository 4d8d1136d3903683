// Stand-in for the Baidu map SDK v2: the walking route plans between two places, with the taxi
// fare for the distance (10 yuan for the first 2 km, 2.6 yuan for each further km).
package com.baidu.mapapi.search;

import java.util.List;

public class MKWalkingRouteResult {
	private final List<MKRoutePlan> plans;

	MKWalkingRouteResult(List<MKRoutePlan> plans) {
		this.plans = plans;
	}

	public int getNumPlan() {
		return plans.size();
	}

	public MKRoutePlan getPlan(int index) {
		return plans.get(index);
	}

	public int getTaxiPrice() {
		return Math.round(10 + Math.max(0, plans.get(0).getDistance() / 1000f - 2) * 2.6f);
	}
}
