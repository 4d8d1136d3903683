// Stand-in for the Baidu location SDK: how the location client should locate.
package com.baidu.location;

public class LocationClientOption {
	boolean openGps;
	String coorType;
	int scanSpan;

	public void setOpenGps(boolean open) {
		openGps = open;
	}

	public void setCoorType(String type) {
		coorType = type;
	}

	public void setScanSpan(int milliseconds) {
		scanSpan = milliseconds;
	}
}
