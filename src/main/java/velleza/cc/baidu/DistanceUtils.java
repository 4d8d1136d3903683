package velleza.cc.baidu;

import java.util.Locale;

/**
 * Distance between two points given in degrees, as text for a list row.
 */
public final class DistanceUtils {

	/**
	 * This is the WGS-84 equatorial radius in metres.
	 */
	private static final double EARTH_RADIUS = 6378137.0;

	private DistanceUtils() {
	}

	// 两点之间的距离: 不足1公里以米表示, 否则以公里表示(一位小数)
	public static String formatDistance(double lng1, double lat1, double lng2, double lat2) {
		double radLat1 = Math.toRadians(lat1);
		double radLat2 = Math.toRadians(lat2);
		double a = radLat1 - radLat2;
		double b = Math.toRadians(lng1) - Math.toRadians(lng2);
		// Haversine formula. For example, 0.01° of latitude is about 1113 m, shown as "1.1km", and
		// 0.005° is shown as "557m".
		double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
				+ Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
		double meters = s * EARTH_RADIUS;
		if (meters < 1000) {
			return Math.round(meters) + "m";
		}
		return String.format(Locale.US, "%.1fkm", meters / 1000);
	}
}
