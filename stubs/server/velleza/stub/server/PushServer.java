/*
 * Stand-in for the tracker company's push server (test code only): TCP on a loopback port, speaking
 * PushClient's line frames "<tag> <hex of UTF-8 JSON {CMD, Parameters}>". It answers the client's
 * Login frame after checking the account and password in the TrackerStore ("0" accepted, "1" wrong
 * account or password, "2" wrong app id), then pushes the account's queued messages as Push frames.
 */
package velleza.stub.server;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PushServer {
	static final long POLL_MILLIS = 200;
	private static final String[] MESSAGE_FIELDS = {"_id", "From", "To", "MsgType", "Title", "Context", "ContextData", "CreateTime",
			"Desc", "Url"};

	private final TrackerStore store;
	private final ServerSocket serverSocket;
	private final Set<Socket> clients = ConcurrentHashMap.newKeySet();
	private final Map<String, Socket> accounts = new ConcurrentHashMap<String, Socket>();

	public PushServer(TrackerStore store) throws IOException {
		this.store = store;
		serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		daemon(() -> {
			while (!serverSocket.isClosed()) {
				try {
					Socket socket = serverSocket.accept();
					clients.add(socket);
					daemon(() -> serve(socket));
				} catch (IOException e) {
					// closed by stop()
				}
			}
		});
	}

	public int port() {
		return serverSocket.getLocalPort();
	}

	public void stop() throws IOException {
		serverSocket.close();
		for (Socket socket : clients) {
			socket.close();
		}
	}

	private void serve(Socket socket) {
		try (socket) {
			BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
			OutputStream out = new BufferedOutputStream(socket.getOutputStream());
			String line = in.readLine();
			while (line != null && line.trim().isEmpty()) {
				line = in.readLine();
			}
			JSONObject login = line == null ? null : decode(line);
			if (login == null || !login.optString("CMD").equals("Login")) {
				return;
			}
			JSONArray parameters = login.optJSONArray("Parameters");
			String account = parameters.optString(0);
			String result = !store.checkPassword(account, parameters.optString(1)) ? "1"
					: !store.settings().getString("AppId").equals(parameters.optString(2)) ? "2" : "0";
			send(out, "Login", result);
			Socket older = result.equals("0") ? accounts.put(account, socket) : null;
			if (older != null) {
				older.close(); // the client reconnected without closing the old socket
			}
			socket.setSoTimeout((int) POLL_MILLIS);
			while (result.equals("0") && !socket.isClosed()) {
				List<JSONObject> messages = store.takeUnpushed(account);
				if (!messages.isEmpty()) {
					JSONArray rows = new JSONArray();
					for (JSONObject message : messages) {
						rows.put(new JSONObject(message, MESSAGE_FIELDS));
					}
					send(out, "Push", new JSONObject().put("rows", rows).put("total", rows.length()).toString());
				}
				out.flush(); // the Login answer goes out with the first Push, as a server does with frames ready together
				try {
					if (in.read() < 0) {
						break;
					}
				} catch (SocketTimeoutException e) {
					// still connected: poll the queue again
				}
			}
			out.flush(); // a refused Login's answer
		} catch (Exception e) {
			// the client went away or stop() closed the socket
		} finally {
			clients.remove(socket);
			accounts.values().remove(socket);
		}
	}

	/** One frame: tag, space, lower-case hex of the UTF-8 JSON {CMD, Parameters}, CR LF; the caller flushes. */
	private static void send(OutputStream out, String command, String parameter) throws Exception {
		String json = new JSONObject().put("CMD", command).put("Parameters", new JSONArray().put(parameter)).toString();
		StringBuilder hex = new StringBuilder("notiv ");
		for (byte b : json.getBytes(StandardCharsets.UTF_8)) {
			hex.append(String.format("%02x", b & 0xff));
		}
		out.write(hex.append("\r\n").toString().getBytes(StandardCharsets.US_ASCII));
	}

	/** A frame's JSON (keys may be unquoted), or null when it is not a frame. */
	static JSONObject decode(String line) {
		try {
			String hex = line.trim().split(" ")[1];
			byte[] bytes = new byte[hex.length() / 2];
			for (int i = 0; i < bytes.length; i++) {
				bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
			}
			return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
		} catch (Exception e) {
			return null;
		}
	}

	private static void daemon(Runnable runnable) {
		Thread thread = new Thread(runnable, "stub-push-server");
		thread.setDaemon(true);
		thread.start();
	}
}
