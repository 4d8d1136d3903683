// Stand-in for the Baidu map SDK v2: a transit plan.
package com.baidu.mapapi.search;

public class MKTransitRoutePlan {
	final MKRoutePlan plan;

	MKTransitRoutePlan(MKRoutePlan plan) {
		this.plan = plan;
	}
}
