package velleza.cc.push;

import com.google.gson.reflect.TypeToken;

import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.util.EntityUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import velleza.cc.common.JsonMapper;
import velleza.cc.config.AppConfig;
import velleza.cc.entity.DeviceSearchOpt;
import velleza.cc.entity.MobileDevicAndLocationSet;
import velleza.cc.entity.MobileImage;
import velleza.cc.entity.SP_GetUserDetailWithDeviceCount_Result;
import velleza.cc.entity.UserMessageQuery;
import velleza.cc.entity.UserSearchOpt;
import velleza.cc.entity.UserSet;

/**
 * Client of the tracker server's mobile web service. Every server method is a POST of one JSON
 * object of its named parameters to http://&lt;AppConfig.gpsHost&gt;/Server/mobileweb/&lt;Method&gt;,
 * and the answer is the JSON value of its result. Login's session cookie stays in cookieStore for
 * the later calls (the report web view copies it). A failed call returns null.
 */
public final class ApiClient {

	/**
	 * The client built in init holds this instance, so clear it rather than replace it. Clearing
	 * it ends the session, and later calls get no answer.
	 */
	public static CookieStore cookieStore = new BasicCookieStore();

	private static HttpClient httpClient;

	private ApiClient() {
	}

	/** Creates the HTTP client over the shared cookie store, once. */
	public static synchronized void init() {
		// Synchronized and built once, so every call shares one connection pool and one cookie
		// store.
		if (httpClient == null) {
			// Only "http" is registered. An https host has no socket factory, so the call throws
			// and callFor returns null.
			PoolingHttpClientConnectionManager connections = new PoolingHttpClientConnectionManager(
					RegistryBuilder.<ConnectionSocketFactory> create()
							.register("http", PlainConnectionSocketFactory.getSocketFactory()).build());
			httpClient = HttpClients.custom().setConnectionManager(connections)
					.setDefaultCookieStore(cookieStore).build();
		}
	}

	/**
	 * Same as init; further calls do nothing.
	 */
	public static void prepare() {
		init();
	}

	/** Opens a session; true when the server accepts the name and password. */
	public static Boolean login(String userName, String password) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("UserName", userName);
		params.put("Password", password);
		// Every login sends AppConfig.appKey under Key, next to the credentials.
		params.put("Key", AppConfig.appKey);
		Boolean accepted = callFor("Login", JsonMapper.toJson(params), Boolean.class);
		// Both a failed call (null) and a refusal give FALSE, so login never returns null.
		return Boolean.valueOf(Boolean.TRUE.equals(accepted));
	}

	/** Opens a session again with the account that logged in last. */
	public static Boolean login() {
		// Relies on AppConfig.account and AppConfig.token holding the last login; the token goes
		// in as the password.
		return login(AppConfig.account, AppConfig.token);
	}

	// ---- the server method with its parameters as a map; the answer is a string

	public static String call(String method, Map<String, ?> params) {
		// A null map is sent as "{}", a call with no parameters.
		return callFor(method, toBody(params), String.class);
	}

	/**
	 * This and the aliases below post exactly as call does; only their names differ.
	 */
	public static String sendCommand(String method, Map<String, ?> params) {
		return call(method, params);
	}

	public static String trackEvent(String method, Map<String, ?> params) {
		return call(method, params);
	}

	public static String send(String method, Map<String, ?> params) {
		return call(method, params);
	}

	public static String request(String method, Map<String, ?> params) {
		return call(method, params);
	}

	public static String invokeForString(String method, Map<String, ?> params) {
		return call(method, params);
	}

	public static String callMethod(String method, Map<String, ?> params) {
		return call(method, params);
	}

	// ---- the server method with a body the caller wrote; the answer is a string

	public static String callMethodWithJson(String method, String json) {
		// The body goes out as written, so the caller must supply valid JSON.
		return callFor(method, json, String.class);
	}

	public static String callMethod(String method, String json) {
		return callMethodWithJson(method, json);
	}

	// ---- the server method with its parameters as a map; the answer parsed into a class

	public static <T> T request(String method, Map<String, ?> params, Class<T> type) {
		// The answer is parsed into type, and null comes back on any failure.
		return callFor(method, toBody(params), type);
	}

	public static <T> T getEntity(String method, Map<String, ?> params, Class<T> type) {
		return request(method, params, type);
	}

	public static <T> T getEntitySet(String method, Map<String, ?> params, Class<T> type) {
		return request(method, params, type);
	}

	public static <T> T getObject(String method, Map<String, ?> params, Class<T> type) {
		return request(method, params, type);
	}

	public static <T> T invokeForObject(String method, Map<String, ?> params, Class<T> type) {
		return request(method, params, type);
	}

	public static <T> T callForObject(String method, Map<String, ?> params, Class<T> type) {
		return request(method, params, type);
	}

	public static <T> T query(String method, Map<String, ?> params, Class<T> type) {
		return request(method, params, type);
	}

	// ---- the server method with its parameters as a map; the answer parsed into a list

	public static <T> List<T> fetch(String method, Map<String, ?> params, Class<T> type) {
		// TypeToken gives the runtime type List<type>; a plain List.class would lose the element
		// type to erasure.
		return callFor(method, toBody(params), TypeToken.getParameterized(List.class, type).getType());
	}

	public static <T> List<T> requestList(String method, Map<String, ?> params, Class<T> type) {
		return fetch(method, params, type);
	}

	// ---- the server method with one named entity parameter; the answer parsed into a class

	public static <T> T request(String method, String key, Object param, Class<T> type) {
		return callFor(method, toBody(key, param), type);
	}

	public static <T> T invoke(String method, String key, Object param, Class<T> type) {
		return request(method, key, param, type);
	}

	public static <T> T invokeWithParam(String method, String key, Object param, Class<T> type) {
		return request(method, key, param, type);
	}

	public static <T> T requestKeyed(String method, String key, Object param, Class<T> type) {
		return request(method, key, param, type);
	}

	public static <T> T requestParam(String method, String key, Object param, Class<T> type) {
		return request(method, key, param, type);
	}

	public static <T> T requestWithKey(String method, String key, Object param, Class<T> type) {
		return request(method, key, param, type);
	}

	public static <T> T query(String method, String key, Object param, Class<T> type) {
		return request(method, key, param, type);
	}

	public static <T> T post(String method, String key, Object param, Class<T> type) {
		return request(method, key, param, type);
	}

	public static String submit(String method, String key, Object param) {
		// The answer stays as a String, parsed from the JSON value.
		return request(method, key, param, String.class);
	}

	/** As request with a named parameter, but the answer is a list of the class. */
	public static <T> List<T> submit(String method, String key, Object param, Class<T> type) {
		// Builds the list type the same way as fetch.
		return callFor(method, toBody(key, param), TypeToken.getParameterized(List.class, type).getType());
	}

	// ---- fixed server methods

	public static MobileDevicAndLocationSet searchDevices(DeviceSearchOpt opt) {
		// The options go under the key "Opt", so the body is {"Opt":{...}}.
		return request("GetDeviceList", "Opt", opt, MobileDevicAndLocationSet.class);
	}

	public static MobileDevicAndLocationSet queryDevices(DeviceSearchOpt opt) {
		return searchDevices(opt);
	}

	public static MobileDevicAndLocationSet getDeviceList(DeviceSearchOpt opt) {
		return searchDevices(opt);
	}

	public static UserSet searchUsers(UserSearchOpt opt) {
		return request("GetUserList", "Opt", opt, UserSet.class);
	}

	public static SP_GetUserDetailWithDeviceCount_Result getAccountInfo(String loginName) {
		return request("GetUserDetailWithDeviceCount", "LoginName", loginName,
				SP_GetUserDetailWithDeviceCount_Result.class);
	}

	public static MobileImage[] getImages() {
		// "{}" because the method takes no parameters.
		return callFor("GetMobileImage", "{}", MobileImage[].class);
	}

	/** The track of a device between two "yyyy-MM-dd HH:mm:ss" times: "sn,time,lat,lng;...". */
	public static String queryTrack(String serialnumber, String startTime, String endTime) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("Serialnumber", serialnumber);
		params.put("StartTime", startTime);
		params.put("EndTime", endTime);
		// Both times use "yyyy-MM-dd HH:mm:ss". The answer is "sn,time,lat,lng" records separated
		// by ";".
		return call("GetDeviceTraceDataStr", params);
	}

	/** The oldest unread message of the account, or null. */
	public static UserMessageQuery fetchMessage() {
		// Null both when nothing is unread and when the call fails, so callers cannot tell these
		// apart.
		return callFor("GetUserMessage", "{}", UserMessageQuery.class);
	}

	/** The push server as "host:port,appId". */
	public static String fetchServerInfo() {
		// Split at "," for the address and the appId, then at ":" for the host and the port.
		return callFor("GetPushServer", "{}", String.class);
	}

	/** Sends a message from the account to the server. */
	public static String sendRequest(String context, String msgType, String to, String type, String url) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("Context", context);
		params.put("MsgType", msgType);
		params.put("To", to);
		params.put("Type", type);
		params.put("Url", url);
		return call("SendMessage", params);
	}

	// ---- the one place that decides the URL, the body and the answer

	private static String toBody(Map<String, ?> params) {
		// Null parameters become an empty JSON object, never the text "null".
		return params == null ? "{}" : JsonMapper.toJson(params);
	}

	/**
	 * Wraps the single parameter under key: ("LoginName", "a") gives {"LoginName":"a"}.
	 */
	private static String toBody(String key, Object param) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(key, param);
		return JsonMapper.toJson(params);
	}

	private static <T> T callFor(String method, String body, Type type) {
		// Called here too, so a call still works when prepare was never run.
		init();
		// gpsHost includes any port, and the method name is the last path segment, unescaped.
		HttpPost request = new HttpPost("http://" + AppConfig.gpsHost + "/Server/mobileweb/" + method);
		request.setEntity(new StringEntity(body, ContentType.APPLICATION_JSON));
		try {
			HttpResponse response = httpClient.execute(request);
			// The body is read before the status check. This consumes the entity, so the pooled
			// connection is released even on an error status.
			String answer = EntityUtils.toString(response.getEntity(), "UTF-8");
			// Any status other than 200 gives null, just like a network failure.
			if (response.getStatusLine().getStatusCode() != 200) {
				return null;
			}
			return JsonMapper.<T> parse(answer, type);
		} catch (Exception e) {
			// Any exception, from the network or from parsing, ends here as null with no cause
			// kept.
			return null;
		}
	}
}
