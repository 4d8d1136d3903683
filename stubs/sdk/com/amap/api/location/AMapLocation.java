// Stand-in for the AMap (Gaode) location SDK: a position fix; its extras carry "citycode", here the
// city of the nearest place in the stand-in place list.
package com.amap.api.location;

import android.location.Location;
import android.os.Bundle;

import standin.Places;

public class AMapLocation extends Location {
	AMapLocation(String provider, double latitude, double longitude) {
		super(provider);
		setLatitude(latitude);
		setLongitude(longitude);
		setTime(System.currentTimeMillis());
		Bundle extras = new Bundle();
		extras.putString("citycode", Places.nearest(latitude, longitude).city);
		setExtras(extras);
	}
}
