/*
 * Stand-in for the tracker server's database (test code only): an in-memory store loaded from
 * stubs/server/tracker-data.json, shared by the stand-in tracker server (TrackerServer) and the
 * stand-in push server (PushServer). Each collection is a JSON array of records whose keys are the
 * app's entity field names; queries filter, order and page them.
 */
package velleza.stub.server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TrackerStore {
	public static final String DATA_FILE = "stubs/server/tracker-data.json";
	/** Parameter keys that are not record filters. */
	private static final Set<String> NOT_FILTERS = new HashSet<String>(Arrays.asList(
			"pageindex", "pagesize", "includlow", "starttime", "endtime", "key", "token"));
	/** Parameter keys that filter a field of another name. */
	private static final Map<String, String> ALIASES = Map.of(
			"devicetype", "DeviceTypeID", "phonenum", "C_PhoneNum", "repid", "ReportId", "usertype", "RoleId");

	private final JSONObject data;
	private final Set<String> pushedIds = new HashSet<String>();
	private final Set<String> readIds = new HashSet<String>();

	public TrackerStore() throws IOException, JSONException {
		data = new JSONObject(new String(Files.readAllBytes(dataFile().toPath()), StandardCharsets.UTF_8));
	}

	/** The data file, looked up from the working folder upwards (tests run in the project folder). */
	static File dataFile() throws IOException {
		for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
			File file = new File(dir, DATA_FILE);
			if (file.isFile()) {
				return file;
			}
		}
		throw new IOException(DATA_FILE + " not found above " + System.getProperty("user.dir"));
	}

	public synchronized JSONObject settings() {
		return data;
	}

	public synchronized JSONArray collection(String name) throws JSONException {
		if (!data.has(name)) {
			data.put(name, new JSONArray());
		}
		return data.getJSONArray(name);
	}

	/** First record of the collection whose field (any case) equals the value, or null. */
	public synchronized JSONObject find(String collection, String field, String value) throws JSONException {
		JSONArray records = collection(collection);
		for (int i = 0; i < records.length(); i++) {
			Object actual = lookup(records.getJSONObject(i), field);
			if (actual != null && String.valueOf(actual).equalsIgnoreCase(value)) {
				return records.getJSONObject(i);
			}
		}
		return null;
	}

	public synchronized boolean checkPassword(String loginName, String password) throws JSONException {
		JSONObject user = find("users", "LoginName", String.valueOf(loginName));
		return user != null && user.has("PassWord") && user.getString("PassWord").equals(password);
	}

	/** The user and every user below it (ParLoginName chain). */
	public synchronized Set<String> subtree(String loginName) throws JSONException {
		Set<String> names = new HashSet<String>();
		names.add(loginName);
		JSONArray users = collection("users");
		for (boolean grown = true; grown;) {
			grown = false;
			for (int i = 0; i < users.length(); i++) {
				JSONObject user = users.getJSONObject(i);
				if (names.contains(user.optString("ParLoginName")) && names.add(user.getString("LoginName"))) {
					grown = true;
				}
			}
		}
		return names;
	}

	/**
	 * Records matching every filter parameter (a key naming a field of the record, empty/0/null values
	 * ignored; LoginName/ParLoginName with IncludLow take lower users too), with dateField inside
	 * StartTime..EndTime, ordered by order ("-Field" = newest first).
	 */
	public synchronized List<JSONObject> query(String collection, JSONObject params, String dateField, String order)
			throws JSONException {
		String start = normalizeDate(lookup(params, "StartTime"), false);
		String end = normalizeDate(lookup(params, "EndTime"), true);
		if (start != null && end != null && start.compareTo(end) > 0) { // given the wrong way round
			start = normalizeDate(lookup(params, "EndTime"), false);
			end = normalizeDate(lookup(params, "StartTime"), true);
		}
		boolean includeLow = "true".equals(String.valueOf(lookup(params, "IncludLow")));
		List<JSONObject> rows = new ArrayList<JSONObject>();
		JSONArray records = collection(collection);
		next: for (int i = 0; i < records.length(); i++) {
			JSONObject record = records.getJSONObject(i);
			for (Iterator<String> keys = params.keys(); keys.hasNext();) {
				String key = keys.next();
				String wanted = String.valueOf(params.opt(key));
				if (NOT_FILTERS.contains(key.toLowerCase()) || wanted.isEmpty() || wanted.equals("0") || wanted.equals("null")) {
					continue;
				}
				String field = ALIASES.getOrDefault(key.toLowerCase(), key);
				Object actual = lookup(record, field);
				if (actual == null) {
					continue;
				}
				boolean owners = includeLow && field.toLowerCase().endsWith("loginname");
				if (owners ? !subtree(wanted).contains(String.valueOf(actual)) : !String.valueOf(actual).equalsIgnoreCase(wanted)) {
					continue next;
				}
			}
			String time = dateField == null ? "" : record.optString(dateField);
			if (start != null && time.compareTo(start) < 0 || end != null && time.compareTo(end) > 0) {
				continue;
			}
			rows.add(record);
		}
		if (order != null) {
			String field = order.replace("-", "");
			Comparator<JSONObject> byField = Comparator.comparing(record -> record.optString(field));
			rows.sort(order.startsWith("-") ? byField.reversed() : byField);
		}
		return rows;
	}

	/** The device's newest track point, or null. */
	public synchronized JSONObject lastPoint(String serialnumber) throws JSONException {
		List<JSONObject> points = query("track", new JSONObject().put("Serialnumber", serialnumber), null, "-GpsTime");
		return points.isEmpty() ? null : points.get(0);
	}

	/** Records a command sent to a device; returns false when there is no such device. */
	public synchronized boolean recordCommand(String serialnumber, String command, JSONObject parameters) throws JSONException {
		JSONObject device = find("devices", "Serialnumber", serialnumber);
		if (device == null) {
			return false;
		}
		if (!device.has("Commands")) {
			device.put("Commands", new JSONArray());
		}
		device.getJSONArray("Commands").put(new JSONObject().put("Command", command).put("Parameters", parameters).put("Time", now()));
		if (command.equals("SheFang") || command.equals("CheFang")) {
			device.put("Armed", command.equals("SheFang"));
		}
		return true;
	}

	/** Commands recorded on the device, oldest first: {Command, Parameters, Time} each. */
	public synchronized JSONArray commands(String serialnumber) throws JSONException {
		JSONObject device = find("devices", "Serialnumber", serialnumber);
		return device == null || !device.has("Commands") ? new JSONArray() : device.getJSONArray("Commands");
	}

	/** Adds a message to the account: the push server pushes it, GetUserMessage hands it out once. */
	public synchronized JSONObject queueMessage(String to, String title, String context) throws JSONException {
		JSONObject message = new JSONObject().put("_id", UUID.randomUUID().toString()).put("From", "server").put("To", to)
				.put("MsgType", 1).put("Title", title).put("Context", context).put("ContextData", "").put("CreateTime", now())
				.put("Desc", "").put("Url", "");
		collection("messages").put(message);
		return message;
	}

	/** The account's messages not pushed yet, marked pushed. */
	public synchronized List<JSONObject> takeUnpushed(String to) throws JSONException {
		List<JSONObject> messages = new ArrayList<JSONObject>();
		for (JSONObject message : query("messages", new JSONObject().put("To", to), null, "CreateTime")) {
			if (pushedIds.add(message.getString("_id"))) {
				messages.add(message);
			}
		}
		return messages;
	}

	/** The account's messages not fetched yet through GetUserMessage, oldest first. */
	public synchronized List<JSONObject> unread(String to) throws JSONException {
		List<JSONObject> messages = query("messages", new JSONObject().put("To", to), null, "CreateTime");
		messages.removeIf(message -> readIds.contains(message.optString("_id")));
		return messages;
	}

	public synchronized void markRead(JSONObject message) {
		readIds.add(message.optString("_id"));
	}

	/** Field value by key in any case, or null when absent or JSON null. */
	static Object lookup(JSONObject record, String key) {
		for (Iterator<String> keys = record.keys(); keys.hasNext();) {
			String name = keys.next();
			if (name.equalsIgnoreCase(key)) {
				Object value = record.opt(name);
				return value == JSONObject.NULL ? null : value;
			}
		}
		return null;
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/** A request date ("yyyy-MM-dd[ HH:mm:ss]", ISO, "/Date(ms)/" or epoch ms) as "yyyy-MM-dd HH:mm:ss", or null. */
	static String normalizeDate(Object value, boolean endOfDay) {
		String text = value == null ? "" : String.valueOf(value).trim();
		String digits = text.replaceAll("^/?Date\\((-?\\d+).*$", "$1").replace("\\/", "");
		if (digits.matches("-?\\d{9,}")) {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(digits)));
		}
		if (text.matches("\\d{4}\\D\\d{1,2}\\D\\d{1,2}.*")) {
			String[] parts = text.split("\\D+");
			int[] fields = {0, 0, 0, endOfDay ? 23 : 0, endOfDay ? 59 : 0, endOfDay ? 59 : 0};
			for (int i = 0; i < fields.length && i < parts.length; i++) {
				fields[i] = Integer.parseInt(parts[i]);
			}
			return String.format("%04d-%02d-%02d %02d:%02d:%02d", fields[0], fields[1], fields[2], fields[3], fields[4], fields[5]);
		}
		return null;
	}
}
