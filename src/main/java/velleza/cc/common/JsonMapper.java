package velleza.cc.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

import java.lang.reflect.Type;

/**
 * Maps the entities to and from the server's JSON. The keys are the Java field names exactly as
 * they are spelled (public and private fields alike), dates are "yyyy-MM-dd HH:mm:ss" strings in
 * the default time zone, UUIDs are their canonical strings.
 */
public final class JsonMapper {

	public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

	/**
	 * One Gson instance is shared, since Gson is thread-safe. The date pattern applies both when
	 * reading and writing.
	 */
	private static final Gson gson = new GsonBuilder().setDateFormat(DATE_FORMAT).create();

	private JsonMapper() {
	}

	public static String toJson(Object object) {
		return gson.toJson(object);
	}

	public static <T> T parse(JSONObject json, Class<T> type) {
		// This converts through text, so json must not be null.
		return gson.fromJson(json.toString(), type);
	}

	/**
	 * Reads any JSON value (object, array, string, number, boolean or null) as the given type.
	 */
	public static <T> T parse(String json, Type type) {
		return gson.fromJson(json, type);
	}
}
