/*
 * Returns the phone's position. LocationCache's map location wins if set. Otherwise it returns the
 * first non-null last-known fix from the enabled providers, or null when none exists.
 */
package velleza.cc.common;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.amap.api.maps.model.LatLng;

import velleza.cc.location.LocationCache;

/**
 * The phone's current position: the last map location, else the last fix the system knows.
 */
public final class LocationUtils {

	private LocationUtils() {
	}

	public static LatLng getLocation(Context context) {
		if (LocationCache.currentLatLng != null) {
			return LocationCache.currentLatLng;
		}
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// getProviders(true) lists only enabled providers, and the loop stops at the first one
		// holding a fix.
		for (String provider : manager.getProviders(true)) {
			try {
				Location location = manager.getLastKnownLocation(provider);
				if (location != null) {
					return new LatLng(location.getLatitude(), location.getLongitude());
				}
			} catch (SecurityException e) {
				// 没有定位权限时换下一个
			}
		}
		// Null when no cache and no enabled provider has a fix, so callers must check.
		return null;
	}
}
