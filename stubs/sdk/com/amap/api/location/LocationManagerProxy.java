// Stand-in for the AMap (Gaode) location SDK, which stands for the phone's positioning: each
// request for updates delivers the position of the system property stub.location=lat,lng once, on
// the main thread, to the listener; nothing when the property is unset.
package com.amap.api.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.Places;

public class LocationManagerProxy {
	private static LocationManagerProxy instance;
	private final List<AMapLocationListener> listeners = new ArrayList<AMapLocationListener>();

	public static synchronized LocationManagerProxy getInstance(Context context) {
		if (instance == null) {
			instance = new LocationManagerProxy();
		}
		return instance;
	}

	public void requestLocationUpdates(String provider, long minTime, float minDistance,
			AMapLocationListener listener) {
		listeners.add(listener);
		double[] position = Places.deviceLocation();
		if (position != null) {
			Places.post(() -> {
				if (listeners.contains(listener)) {
					listener.onLocationChanged(new AMapLocation(provider, position[0], position[1]));
				}
			});
		}
	}

	public void removeUpdates(AMapLocationListener listener) {
		while (listeners.remove(listener)) {
		}
	}

	public void destory() {
		listeners.clear();
		synchronized (LocationManagerProxy.class) {
			if (instance == this) {
				instance = null;
			}
		}
	}
}
