/*
 * Stand-in for the tracker company's web service (test code only): answers the app's server methods
 * (POST /Server/mobileweb/<Method>, JSON body of named parameters, JSON answer, as the app's ApiClient
 * sends them) from a TrackerStore, plus version.xml, the APK, report.aspx, car-brand and gallery
 * images. Login checks the password and sets the SessionId cookie the other methods need.
 */
package velleza.stub.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TrackerServer {
	public static final String BASE = "/Server/mobileweb/";
	/** Queries: method, collection, answer (set, list, one, text:fields joined by "," and ";"), date field, order. */
	private static final String[][] QUERIES = {
			{"GetDeviceList", "devices", "set", null, null},
			{"GetODBDeviceList", "devices", "set", null, null},
			{"Rep_SearchAlarm", "alarms", "set", "GpsTime", "-GpsTime"},
			{"SearchEDOGData", "edog", "set", null, "-CreteTime"},
			{"GetSHX913SHX913Resp", "obdReadings", "list", null, null},
			{"GetOBDStateInfoDeviceState", "obdStates", "one", null, null},
			{"SearchRep_OBDMilList", "obdMileage", "list", "DateTime", "DateTime"},
			{"SearchDriverRecord", "driverRecords", "set", "StartTime", "-StartTime"},
			{"SearchEUnicomHistory", "simHistory", "set", "UpdateTime", "-UpdateTime"},
			{"GetFeedBackList", "feedback", "set", "FeedBackDate", "-FeedBackDate"},
			{"SearchDevice_Geography", "fences", "set", "CreateTime", "-CreateTime"},
			{"GetUserList", "users", "set", null, null},
			{"GetMobileImage", "images", "list", null, null},
			{"SearchCarBrandList", "carBrands", "text:BrandName,BrandImg", null, null},
			{"SearchAllCarCarSeriesList", "carSeries", "text:SeriesName,BrandName", null, null},
			{"SearchCarDataStr", "carData", "text:_id,CarTypeName", null, null},
			{"GetCarData", "carData", "one", null, null},
			{"GetDeviceTraceDataStr", "track", "text:Serialnumber,GpsTime,Lat,Lng,Speed", "GpsTime", "GpsTime"}};
	/** Saves: method, parameter, collection, id field (same id replaces), answer. */
	private static final String[][] SAVES = {
			{"SaveFeedBack", "FeedBack", "feedback", "Id", ""},
			{"AddGeography", "GeographyEntity", "fences", "_id", "0"},
			{"SaveEDOGData1", "Data", "edog", "Id", "0"},
			{"SaveAndroidToken", "Token", "tokens", "Token", ""}};
	/** Methods that are commands relayed to a tracker device. */
	private static final String COMMANDS = "SheFang|CheFang|SHX\\d+\\w+|Tian[Qq]in\\w+";
	private static final Object UNKNOWN = new Object();

	private final TrackerStore store;
	private final HttpServer server;
	private final ExecutorService executor;
	private final Map<String, String> sessions = new ConcurrentHashMap<String, String>();
	private int pushPort;

	public TrackerServer(TrackerStore store) throws IOException {
		this.store = store;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		executor = Executors.newCachedThreadPool(runnable -> {
			Thread thread = new Thread(runnable, "stub-tracker-server");
			thread.setDaemon(true);
			return thread;
		});
		server.setExecutor(executor);
		server.createContext("/", this::handle);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	/** Where GetPushServer sends the app. */
	public void setPushPort(int pushPort) {
		this.pushPort = pushPort;
	}

	public void stop() {
		server.stop(0);
		executor.shutdownNow();
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath();
			String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
			if (path.startsWith("/images/")) {
				String name = path.substring(path.lastIndexOf('/') + 1);
				boolean brand = path.startsWith("/images/CarBrand/");
				boolean known = store.find(brand ? "carBrands" : "images", brand ? "BrandImg" : "Name", name) != null;
				reply(exchange, known ? 200 : 404, "image/png", known ? png(name) : new byte[0]);
			} else if (path.equals(BASE + "version.xml")) {
				JSONObject version = store.settings().getJSONObject("Version");
				reply(exchange, 200, "text/xml; charset=utf-8", ("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<update><version>"
						+ version.getInt("Code") + "</version><name>" + version.getString("Name") + "</name><url>" + host + BASE
						+ version.getString("Name") + "</url></update>\n").getBytes(StandardCharsets.UTF_8));
			} else if (path.equals(BASE + store.settings().getJSONObject("Version").getString("Name"))) {
				// The package served is a fixed 4096 zero bytes, which is not a valid APK (a zip
				// archive), unlike the real package file that the real version.xml url leads to,
				// so only the download step can be exercised against this stub.
				reply(exchange, 200, "application/vnd.android.package-archive", new byte[4096]);
			} else if (path.equals(BASE + "report.aspx")) {
				reply(exchange, 200, "text/html; charset=utf-8", report(exchange).getBytes(StandardCharsets.UTF_8));
			} else if (path.startsWith(BASE) && exchange.getRequestMethod().equals("POST")) {
				String method = path.substring(BASE.length());
				String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
				JSONObject params = body.isEmpty() ? new JSONObject() : new JSONObject(body);
				String loginName = sessions.get(cookie(exchange));
				if (!method.equals("Login") && loginName == null) {
					reply(exchange, 401, "text/plain", new byte[0]);
					return;
				}
				Object answer = answer(exchange, method, params, loginName, host);
				reply(exchange, answer == UNKNOWN ? 404 : 200, "application/json; charset=utf-8", (answer == UNKNOWN ? ""
						: answer instanceof String ? JSONObject.quote((String) answer) : String.valueOf(answer)).getBytes(StandardCharsets.UTF_8));
			} else {
				reply(exchange, 404, "text/plain", new byte[0]);
			}
		} catch (Exception e) {
			e.printStackTrace();
			reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	/** The answer of a server method: String, Boolean, JSONObject, JSONArray, null when there is nothing, UNKNOWN. */
	private Object answer(HttpExchange exchange, String method, JSONObject body, String loginName, String host) throws Exception {
		JSONObject params = flatten(body);
		String serialnumber = String.valueOf(TrackerStore.lookup(params, "Serialnumber"));
		if (method.equals("Login")) {
			String user = String.valueOf(TrackerStore.lookup(params, "UserName"));
			if (!store.checkPassword(user, String.valueOf(TrackerStore.lookup(params, "Password")))) {
				return false;
			}
			String sessionId = UUID.randomUUID().toString();
			sessions.put(sessionId, user);
			exchange.getResponseHeaders().add("Set-Cookie", "SessionId=" + sessionId + "; Path=/");
			return true;
		}
		if (method.equals("GetPushServer")) {
			return host.replaceAll("^http://|:\\d+$", "") + ":" + pushPort + "," + store.settings().getString("AppId");
		}
		if (method.matches(COMMANDS)) {
			return store.recordCommand(serialnumber, method, body) ? method + " sent to " + serialnumber : null;
		}
		if (method.equals("GetDeviceDetial")) {
			JSONObject device = store.find("devices", "Serialnumber", serialnumber);
			return device == null ? null : deviceDetail(device);
		}
		if (method.equals("GetUserDetailWithDeviceCount")) {
			return accountInfo(String.valueOf(TrackerStore.lookup(params, "LoginName")));
		}
		if (method.equals("GetUserMessage")) {
			return userMessage(loginName);
		}
		if (method.equals("SendMessage")) {
			store.collection("messages").put(new JSONObject().put("_id", UUID.randomUUID().toString()).put("From", loginName)
					.put("To", params.optString("To", "0000")).put("MsgType", params.optInt("MsgType", 3)).put("Title", "")
					.put("Context", params.optString("Context")).put("Url", params.optString("Url")).put("CreateTime", TrackerStore.now()));
			return "0";
		}
		if (method.equals("SetSHX913DOpt")) {
			JSONObject device = store.find("devices", "Serialnumber", serialnumber);
			JSONObject option = body.optJSONObject(body.has("opt") ? "opt" : "Opt");
			if (device == null || option == null) {
				return null;
			}
			synchronized (store) {
				JSONObject config = device.optJSONObject("SHX913Device_Config");
				device.put("SHX913Device_Config", config = config == null ? new JSONObject() : config);
				for (Iterator<String> keys = option.keys(); keys.hasNext();) {
					String key = keys.next();
					config.put(key, option.get(key));
				}
			}
			return "0";
		}
		for (String[] save : SAVES) {
			if (save[0].equals(method)) {
				return save(save, body, loginName);
			}
		}
		for (String[] query : QUERIES) {
			if (query[0].equals(method)) {
				return query(query, params, host);
			}
		}
		return UNKNOWN;
	}

	private Object query(String[] query, JSONObject params, String host) throws JSONException {
		if (query[0].equals("GetODBDeviceList")) {
			params.put("Obd", true);
		}
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (JSONObject record : store.query(query[1], params, query[3], query[4])) {
			JSONObject row = new JSONObject(record.toString());
			row.remove("PassWord");
			if (query[1].equals("devices")) {
				row = deviceRow(row);
			} else if (query[1].equals("images")) {
				row.put("Url", host + "/images/gallery/" + row.getString("Name"));
			}
			rows.add(row);
		}
		if (query[2].equals("one")) {
			return rows.isEmpty() ? null : rows.get(0);
		}
		if (query[2].startsWith("text:")) {
			List<String> records = new ArrayList<String>();
			for (JSONObject row : rows) {
				List<String> values = new ArrayList<String>();
				for (String field : query[2].substring(5).split(",")) {
					values.add(String.valueOf(row.opt(field)));
				}
				records.add(String.join(",", values));
			}
			return String.join(";", records);
		}
		if (query[2].equals("list")) {
			return new JSONArray(rows);
		}
		int pageSize = Math.max(0, params.optInt("PageSize", params.optInt("pagesize")));
		int from = pageSize == 0 ? 0 : Math.min(rows.size(), (Math.max(1, params.optInt("PageIndex", 1)) - 1) * pageSize);
		int to = pageSize == 0 ? rows.size() : Math.min(rows.size(), from + pageSize);
		return new JSONObject().put("rows", new JSONArray(rows.subList(from, to))).put("total", rows.size());
	}

	private String save(String[] save, JSONObject body, String loginName) throws JSONException {
		Object value = body.has(save[1]) || body.length() != 1 ? body.opt(save[1]) : body.opt(body.keys().next());
		JSONObject record = value instanceof JSONObject ? (JSONObject) value : new JSONObject().put(save[1], value);
		synchronized (store) {
			JSONArray records = store.collection(save[2]);
			if (!record.has("LoginName") && (records.length() == 0 || records.getJSONObject(0).has("LoginName"))) {
				record.put("LoginName", loginName);
			}
			for (int i = 0; i < records.length(); i++) {
				if (records.getJSONObject(i).optString(save[3]).equals(record.optString(save[3], null))) {
					records.remove(i--);
				}
			}
			records.put(record);
		}
		return save[4];
	}

	/** A device as a MobileDevicAndLocation row: its own fields plus its newest track point. */
	private JSONObject deviceRow(JSONObject device) throws JSONException {
		JSONObject last = store.lastPoint(device.getString("Serialnumber"));
		device.remove("Commands");
		device.remove("SHX913Device_Config");
		if (last != null) {
			device.put("GpsTime", last.get("GpsTime")).put("LastAcitivtyTime", last.get("GpsTime")).put("OffsetLat", last.get("Lat"))
					.put("OffsetLng", last.get("Lng")).put("Speed", last.get("Speed"));
		}
		return device;
	}

	/** A device as a Device: detail fields, car options and LastLocation from its newest track point. */
	private JSONObject deviceDetail(JSONObject device) throws JSONException {
		JSONObject last = store.lastPoint(device.getString("Serialnumber"));
		JSONObject detail = new JSONObject().put("SerialNumber", device.get("Serialnumber")).put("DeviceName", device.get("DeviecName"))
				.put("DeviceTypeID", device.get("DeviceTypeID")).put("OutDatetime", device.get("OutTime"))
				.put("GF_Width", device.optInt("GF_Width")).put("SHX913Device_Config", device.opt("SHX913Device_Config"));
		if (last != null) {
			JSONObject location = new JSONObject(last.toString()).put("LastActivityTime", last.get("GpsTime"));
			location.remove("Serialnumber");
			detail.put("LastLocation", location);
		}
		return detail;
	}

	/** The user's details with counts of its devices (own and lower users'), overdue ones apart. */
	private JSONObject accountInfo(String loginName) throws JSONException {
		JSONObject user = store.find("users", "LoginName", loginName);
		if (user == null) {
			return null;
		}
		JSONObject info = new JSONObject(user.toString());
		info.remove("PassWord");
		info.put("RoleName", store.settings().getJSONObject("Roles").optString(user.optString("RoleId")));
		int all = 0;
		int overdue = 0;
		for (JSONObject device : store.query("devices", new JSONObject().put("LoginName", loginName).put("IncludLow", true), null, null)) {
			all++;
			overdue += device.optString("OutTime").compareTo(TrackerStore.now()) < 0 ? 1 : 0;
		}
		return info.put("AllDeviceCount", all).put("OverDateDevice", overdue).put("NoraDevice", all - overdue);
	}

	/** The account's oldest unread message as a UserMessageQuery, marked read; null when none is left. */
	private JSONObject userMessage(String loginName) throws JSONException {
		List<JSONObject> unread = store.unread(loginName);
		if (unread.isEmpty()) {
			return null;
		}
		JSONObject message = unread.get(0);
		store.markRead(message);
		JSONObject device = store.find("devices", "Serialnumber", message.optString("SerialNumber"));
		return new JSONObject(message, new String[] {"_id", "Title", "Context", "ContextData", "Desc", "SerialNumber"})
				.put("LastActivityTime", message.get("CreateTime")).put("UnReadMessage", unread.size() - 1)
				.put("DeviceName", device == null ? "" : device.getString("DeviecName"))
				.put("DeviceType", device == null ? 0 : device.getInt("DeviceTypeID"));
	}

	/** The report page: the user's devices with their last position and alarm count. */
	private String report(HttpExchange exchange) throws Exception {
		Map<String, String> query = new java.util.HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] parts = pair.split("=", 2);
			query.put(parts[0], parts.length < 2 ? "" : URLDecoder.decode(parts[1], "UTF-8"));
		}
		String loginName = store.checkPassword(query.get("UserName"), query.get("Password")) ? query.get("UserName")
				: sessions.get(cookie(exchange));
		if (loginName == null) {
			return "<html><body><p>Wrong user name or password.</p></body></html>";
		}
		StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>Report</title></head><body><h3>")
				.append(loginName).append("</h3><table border=\"1\"><tr><th>Device</th><th>Serial</th><th>GPS time</th>")
				.append("<th>Address</th><th>Alarms</th></tr>");
		for (JSONObject record : store.query("devices", new JSONObject().put("LoginName", loginName).put("IncludLow", true), null, null)) {
			JSONObject device = deviceRow(new JSONObject(record.toString()));
			int alarms = store.query("alarms", new JSONObject().put("Serialnumber", device.getString("Serialnumber")), null, null).size();
			html.append("<tr><td>").append(device.optString("DeviecName")).append("</td><td>").append(device.optString("Serialnumber"))
					.append("</td><td>").append(device.optString("GpsTime")).append("</td><td>").append(device.optString("Address"))
					.append("</td><td>").append(alarms).append("</td></tr>");
		}
		return html.append("</table></body></html>").toString();
	}

	/** Top-level parameters plus the fields of nested parameter objects ("Opt", "opt", ...). */
	private static JSONObject flatten(JSONObject body) throws JSONException {
		JSONObject flat = new JSONObject();
		for (Iterator<String> keys = body.keys(); keys.hasNext();) {
			String key = keys.next();
			JSONObject nested = body.optJSONObject(key);
			if (nested == null) {
				flat.put(key, body.get(key));
			} else {
				for (Iterator<String> inner = nested.keys(); inner.hasNext();) {
					String name = inner.next();
					flat.put(name, nested.get(name));
				}
			}
		}
		return flat;
	}

	private static String cookie(HttpExchange exchange) {
		for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", new ArrayList<String>())) {
			for (String part : header.split(";")) {
				if (part.trim().startsWith("SessionId=")) {
					return part.trim().substring("SessionId=".length());
				}
			}
		}
		return "";
	}

	/** A small solid PNG whose colour comes from the name. */
	private static byte[] png(String name) throws IOException {
		BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
		int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.6f, 0.85f);
		for (int y = 0; y < image.getHeight(); y++) {
			for (int x = 0; x < image.getWidth(); x++) {
				image.setRGB(x, y, rgb);
			}
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ImageIO.write(image, "png", bytes);
		return bytes.toByteArray();
	}

	private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
