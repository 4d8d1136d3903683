// Stand-in for the Baidu map SDK v2: the driving route plans between two places.
package com.baidu.mapapi.search;

import java.util.List;

public class MKDrivingRouteResult {
	private final List<MKRoutePlan> plans;

	MKDrivingRouteResult(List<MKRoutePlan> plans) {
		this.plans = plans;
	}

	public int getNumPlan() {
		return plans.size();
	}

	public MKRoutePlan getPlan(int index) {
		return plans.get(index);
	}
}
