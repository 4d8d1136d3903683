/*
 * Keeps a socket connection to a push server on a background thread and turns pushed messages into
 * a broadcast, a notification and local alarm rows. start saves the context and device details in
 * static fields and launches runLoop. runLoop gets the server address, logs in and reads commands
 * until stop clears running. Frames on both sides are a tag and the hex of UTF-8 JSON with CMD and
 * Parameters keys. All state is static and shared between the calling thread and the worker.
 */
package velleza.cc.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import velleza.cc.R;
import velleza.app.activity.AlarmlistActivity;
import velleza.cc.common.JsonMapper;
import velleza.cc.config.AppConfig;
import velleza.cc.data.local.AlarmDatabase;
import velleza.cc.entity.MG_UserMessageQuery;
import velleza.cc.entity.MG_UserMsgM;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PushClient {
	static Socket socket;
	static BufferedReader reader;
	static Thread thread;
	private static String host;
	/**
	 * Checked by both loops in runLoop; stop sets it false to end them.
	 */
	public static Boolean running = false;
	static String deviceId = "";
	private static String versionCode;
	private static Context context = null;

	static {
		// This host is replaced once runLoop parses the fetched server info.
		PushClient.host = "push.example";
	}

	public PushClient() {
		super();
	}

	/**
	 * Returns the hex digit's value, e.g. 'A' gives 10; a character outside the uppercase table
	 * gives -1.
	 */
	private static byte hexCharToByte(char ch) {
		return (byte)"0123456789ABCDEF".indexOf(ch);
	}

	/**
	 * Writes each byte as two lowercase hex digits, padding with a zero; e.g. bytes {10, 255} give
	 * "0aff". Returns null for null or empty input.
	 */
	public static String bytesToHex(byte[] bytes) {
		StringBuilder sbHex = new StringBuilder("");
		if(bytes != null && bytes.length > 0) {
			int index = 0;

			while(index < bytes.length) {
				int i = 255 & bytes[index];
				String sTemp = Integer.toHexString(i);
				if(sTemp.length() < 2) {
					sbHex.append(0);
				}

				sbHex.append(sTemp);
				++index;
			}

			return sbHex.toString();
		}

		return null;
	}

	// Each frame is a line "notiv <hex of the UTF-8 JSON command>".
	private static PushCommand sendCommand(PushCommand command) {
		try {
			// For Login with params ["a","b"] this builds {CMD:"Login",Parameters:["a","b"]};
			// parameters are put between quotes as they stand.
			String str = "{CMD:\"" + command.cmd + "\",Parameters:[";
			int index = 0;
			while(index < command.params.size()) {
				if(index != 0) {
					str = str + ",";
				}

				str = str + "\"" + command.params.get(index) + "\"";
				++index;
			}

			str = str + "]}";
			String cmdh = bytesToHex(str.getBytes("utf-8"));
			str = "notiv " + cmdh + "\r\n";
			PrintWriter pw = new PrintWriter(socket.getOutputStream());
			pw.println(str);
			pw.flush();
			// Both paths return null, and runLoop does not use the return value.
			return null;
		}catch(IOException e) {
			e.printStackTrace();
		}

		return null;
	}

	public static void stop() {
		// Clearing running first stops both loops. Closing the socket ends a blocked readLine, and
		// the interrupt wakes the 20-second sleep.
		running = false;
		Log.i("ss", "Socket Close ccccccccccccccccccccccccccccc");
		try {
			if(PushClient.socket != null) {
				PushClient.socket.close();
			}
		}catch(IOException e) {
			e.printStackTrace();
		}
		PushClient.thread.interrupt();

	}

	/**
	 * Each call stores a new context and starts a new worker thread.
	 */
	public static void start(Context context) {
		Log.i("ss", "Socket Start ssssssssssssssssssssss");
		PushClient.deviceId = AppConfig.getDeviceId(context);
		PushClient.versionCode = AppConfig.getVersionCode(context);
		PushClient.running = true;
		PushClient.context = context;
		PushClient.thread = new Thread(new PushClientRunnable());
		PushClient.thread.start();
	}

	/**
	 * Only the first row is broadcast and shown as a notification, but every row is saved to the
	 * alarm database.
	 */
	private static void handlePush(JSONObject data) {
		List<MG_UserMessageQuery> rows;
		MG_UserMsgM res = JsonMapper.parse(data, MG_UserMsgM.class);
		if(res != null && res.getRows() != null) {
			rows= res.getRows();

		}else {
			rows = null;
		}
		if(rows != null && rows.size() > 0) {
			MG_UserMessageQuery message = rows.get(0);
			if(message != null) {
				message.setFrom("true");
				Intent intent = new Intent();
				// Receivers registered for the velleza.cc.send_data action get the message under
				// the "data" key.
				intent.setAction("velleza.cc.send_data");
				Bundle bundle = new Bundle();
				bundle.putSerializable("data", message);
				intent.putExtras(bundle);
				PushClient.context.sendBroadcast(intent);
				NotificationManager notificationManager = (NotificationManager)
						PushClient.context.getSystemService(Context.NOTIFICATION_SERVICE);
				Notification notification = new Notification(R.drawable.ic_launcher,
						message.getTitle(), System.currentTimeMillis());
				notification.defaults |= Notification.DEFAULT_SOUND;
				notification.defaults |= Notification.DEFAULT_VIBRATE;
				// Auto-cancel removes the notification once it is tapped, and tapping opens
				// AlarmlistActivity.
				notification.flags |= Notification.FLAG_AUTO_CANCEL;
				Intent alarmIntent = new Intent(PushClient.context, AlarmlistActivity.class);
				PendingIntent pendingIntent = PendingIntent.getActivity(PushClient.context,
						0, alarmIntent, 0);
				notification.setLatestEventInfo(PushClient.context, message.getTitle(),
						message.getContext(), pendingIntent);
				// Id 0 is used for every notification, so each push replaces the one before it.
				notificationManager.notify(0, notification);
			}

			int count = rows.size();
			for(int index = 0;index < count;++index) {
				MG_UserMessageQuery row = rows.get(index);
				// A database is opened, written and closed once for each row.
				AlarmDatabase database = new AlarmDatabase(PushClient.context);
				if(!database.isOpen()) {
					database.open();
				}

				database.insert(row);
				database.close();
			}

		}
	}

	/**
	 * Uppercasing lets the lowercase output of bytesToHex decode; e.g. "4a" gives {0x4A}. A
	 * trailing odd character is dropped, and null or empty input returns null.
	 */
	public static byte[] hexToBytes(String str) {
		if(str != null && !str.equals("")) {
			str = str.toUpperCase();
			int length = str.length() / 2;
			char[] chars = str.toCharArray();
			byte[] bytes = new byte[length];
			int index;
			for(index = 0;index < length;++index) {
				int pos = index * 2;
				bytes[index] = ((byte)(hexCharToByte(chars[pos]) << 4 | hexCharToByte(chars[pos + 1])));
			}

			return bytes;
		}

		return null;
	}

	// Asks the server for the push address, then connects and logs in and reads pushed messages;
	// retries every 20 seconds while running.
	static void runLoop() {
		try {
			// Server info has the form "host:port,appId".
			PushClient.serverInfo = ApiClient.fetchServerInfo();
			// For "h:9000,abc" this gives appId "abc", host "h" and port 9000. If the fetch or
			// parse fails, the earlier values stay.
			PushClient.appId = PushClient.serverInfo.split(",")[1];
			PushClient.host = PushClient.serverInfo.split(":")[0];
			PushClient.port = Integer.parseInt(PushClient.serverInfo.substring(PushClient.serverInfo.indexOf(":") + 1, PushClient.serverInfo.indexOf(",")));
		}catch(Exception e) {
			e.printStackTrace();
		}

		while(PushClient.running.booleanValue()) {
			try {
				PushClient.socket = new Socket(PushClient.host, PushClient.port);
				PushClient.reader = new BufferedReader(new InputStreamReader(PushClient.socket.getInputStream()));
				String clientTag = PushClient.deviceId + "_SHX_cityeasy_" + PushClient.versionCode;
				String account = AppConfig.getAccount();
				String token = AppConfig.token;
				String loginAppId = PushClient.appId;
				PushCommand login = new PushCommand();
				login.cmd = "Login";
				// The server receives the login parameters in this order: account, token, appId,
				// client tag.
				ArrayList<String> loginParams = new ArrayList<String>();
				loginParams.add(account);
				loginParams.add(token);
				loginParams.add(loginAppId);
				loginParams.add(clientTag);
				login.params = loginParams;
				PushClient.sendCommand(login);
				// A null reply makes the next line throw; the catch below then waits 20 seconds
				// and reconnects.
				PushCommand reply = PushClient.readCommand();
				if(reply.cmd.equals("Login")) {
					String result = reply.params.get(0);
					// "1" and "2" mean the login was refused.
					if(!"1".equals(result) && !"2".equals(result)) {
						while(PushClient.running.booleanValue()) {
							PushCommand message = PushClient.readCommand();
							// Commands other than Push are read and ignored.
							if(message.cmd.equals("Push")) {
								String payload = message.params.get(0);
								if(payload != null) {
									Log.i("", payload);
									PushClient.handlePush(new JSONObject(payload));
								}
							}
						}
					}
				}
			}catch(Exception e) {
			}

			try {
				Thread.sleep(20000);
			}catch(InterruptedException e) {
			}
		}
	}

	// Reads the connection's next "<tag> <hex JSON>" line and decodes it; returns null on any failure.
	private static PushCommand readCommand() {
		try {
			String brLine = PushClient.reader.readLine();
			// The second space-separated token of the line is the hex payload.
			byte[] b = PushClient.hexToBytes(brLine.split(" ")[1]);
			String resp = new String(b, 0, b.length, "utf-8");
			PushCommand cmd = new PushCommand();
			cmd.params = new ArrayList<String>();
			JSONObject jsonObj = new JSONObject(resp);
			cmd.cmd = jsonObj.getString("CMD");
			JSONArray params = jsonObj.getJSONArray("Parameters");
			for(int i=0;i < params.length();i++) {
				cmd.params.add(params.getString(i));
			}
			return cmd;
		}catch(Exception e) {
			return null;
		}

	}

	/**
	 * Defaults used until runLoop parses the fetched server info.
	 */
	static int port = 9000;
	static String appId = "YOUR_APP_ID";
	static String serverInfo = "";
}
