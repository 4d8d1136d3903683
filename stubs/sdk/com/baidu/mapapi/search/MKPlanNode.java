// Stand-in for the Baidu map SDK v2: a route's start or end, given as a position or a place name.
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MKPlanNode {
	public String name;
	public GeoPoint pt;
}
