// Stand-in support shared by the AMap and Baidu map SDK stand-ins: the small place list their
// search stand-ins answer from, great-circle distance, Web-Mercator arithmetic for projections, the
// device position the location stand-ins deliver (system property stub.location=lat,lng) and the
// main-thread hand-over of answers.
package standin;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class Places {
	/** Columns: name, address, city, type, latitude, longitude. */
	private static final String DATA = """
			中石化福田加油站	深南大道6001号	深圳	加油站	22.5405	114.0598
			中石油车公庙加油站	泰然九路12号	深圳	加油站	22.5370	114.0265
			福田汽车维修中心	福华路88号	深圳	汽车维修	22.5352	114.0662
			华强北汽修厂	华强北路1019号	深圳	汽车维修	22.5457	114.0880
			梅林大众4S店	梅林路66号	深圳	4S店	22.5689	114.0601
			香蜜湖丰田4S店	北环大道9018号	深圳	4S店	22.5560	114.0208
			世界之窗	深南大道9037号	深圳	旅游景点	22.5367	113.9739
			莲花山公园	红荔路6030号	深圳	旅游景点	22.5539	114.0556
			深圳市民中心	福中三路	深圳	政府机构	22.5431	114.0579
			深圳北站	致远中路28号	深圳	交通设施	22.6094	114.0291
			华强北停车场	华强北路2001号	深圳	停车场	22.5480	114.0855
			天安门广场	东长安街	北京	旅游景点	39.9055	116.3976
			故宫博物院	景山前街4号	北京	旅游景点	39.9163	116.3972
			王府井加油站	王府井大街88号	北京	加油站	39.9139	116.4107
			国贸现代4S店	东三环中路55号	北京	4S店	39.9070	116.4613
			朝阳门汽车维修站	朝阳门内大街12号	北京	汽车维修	39.9240	116.4180
			北京站	毛家湾胡同甲13号	北京	交通设施	39.9029	116.4272
			""";

	public static final class Place {
		public final String name, address, city, type;
		public final double latitude, longitude;

		Place(String[] f) {
			name = f[0];
			address = f[1];
			city = f[2];
			type = f[3];
			latitude = Double.parseDouble(f[4]);
			longitude = Double.parseDouble(f[5]);
		}

		boolean inCity(String wanted) {
			return wanted == null || wanted.length() == 0 || wanted.startsWith(city);
		}
	}

	private static final List<Place> ALL = new ArrayList<Place>();
	static {
		for (String line : DATA.split("\n")) {
			ALL.add(new Place(line.split("\t")));
		}
	}

	private Places() {
	}

	/** Places in the city (any city when empty) whose name, address or type holds the keyword. */
	public static List<Place> search(String keyword, String city) {
		List<Place> found = new ArrayList<Place>();
		for (Place p : ALL) {
			if (p.inCity(city) && (p.name.contains(keyword) || p.address.contains(keyword)
					|| p.type.contains(keyword))) {
				found.add(p);
			}
		}
		return found;
	}

	/** Names in the city (any city when empty) that start with the prefix. */
	public static List<Place> startingWith(String prefix, String city) {
		List<Place> found = new ArrayList<Place>();
		for (Place p : ALL) {
			if (p.inCity(city) && p.name.startsWith(prefix)) {
				found.add(p);
			}
		}
		return found;
	}

	public static Place nearest(double latitude, double longitude) {
		Place best = null;
		for (Place p : ALL) {
			if (best == null || distance(latitude, longitude, p.latitude, p.longitude)
					< distance(latitude, longitude, best.latitude, best.longitude)) {
				best = p;
			}
		}
		return best;
	}

	/** Great-circle distance in metres (haversine, mean earth radius). */
	public static float distance(double lat1, double lng1, double lat2, double lng2) {
		double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
		double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1))
				* Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
		return (float) (2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h))));
	}

	/** Web-Mercator x of a longitude, 0..1 across the world. */
	public static double mercatorX(double longitude) {
		return (longitude + 180) / 360;
	}

	/** Web-Mercator y of a latitude, 0 at the north edge to 1 at the south edge. */
	public static double mercatorY(double latitude) {
		double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
		return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
	}

	public static double longitude(double mercatorX) {
		return mercatorX * 360 - 180;
	}

	public static double latitude(double mercatorY) {
		return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mercatorY))));
	}

	/** Size of the world in pixels at a zoom level (256-pixel tiles). */
	public static double worldSize(double zoom) {
		return 256 * Math.pow(2, zoom);
	}

	/** The device position set by the system property stub.location=lat,lng, or null when unset. */
	public static double[] deviceLocation() {
		String value = System.getProperty("stub.location");
		if (value == null || value.trim().length() == 0) {
			return null;
		}
		String[] parts = value.split(",");
		return new double[] { Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()) };
	}

	/** Runs an answer on the main thread, as the SDKs deliver their callbacks. */
	public static void post(Runnable answer) {
		new Handler(Looper.getMainLooper()).post(answer);
	}
}
