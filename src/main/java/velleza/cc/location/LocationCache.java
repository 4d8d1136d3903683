package velleza.cc.location;

import com.amap.api.maps.model.LatLng;

/**
 * The last location the map screens received: its point and the city code searches are limited to.
 */
public final class LocationCache {

	/**
	 * Null until a map screen stores a fix. It is static, so it outlives any one screen.
	 */
	public static LatLng currentLatLng;

	public static String cityCode;

	private LocationCache() {
	}
}
