// Stand-in for the Baidu map SDK v2: a bus line's details (the app asks for none).
package com.baidu.mapapi.search;

public class MKBusLineResult {
	private MKRoute busRoute;

	public MKRoute getBusRoute() {
		return busRoute;
	}
}
