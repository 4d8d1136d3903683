// Stand-in for the Baidu map SDK v2: the address of a position and the places there.
package com.baidu.mapapi.search;

import java.util.ArrayList;

public class MKAddrInfo {
	public String strAddr;
	public ArrayList<MKPoiInfo> poiList;
}
