/*
 * Stand-in servers for tests and the start class (test code only): starts the stand-in tracker server
 * (TrackerServer) and push server (PushServer) on free loopback ports over one TrackerStore loaded
 * from stubs/server/tracker-data.json. pointApp() points the app's settings at them.
 */
package velleza.stub.server;

import java.lang.reflect.Field;

public final class StubServers {
	/** The account in tracker-data.json. */
	public static final String ACCOUNT = "demo";
	public static final String PASSWORD = "demo1234";

	public final TrackerStore store;
	public final TrackerServer tracker;
	public final PushServer push;

	private StubServers() throws Exception {
		store = new TrackerStore();
		tracker = new TrackerServer(store);
		push = new PushServer(store);
		tracker.setPushPort(push.port());
	}

	/** Starts both servers with a fresh store. */
	public static StubServers start() throws Exception {
		return new StubServers();
	}

	/** "127.0.0.1:port" of the tracker server, the form AppConfig.gpsHost takes. */
	public String host() {
		return "127.0.0.1:" + tracker.port();
	}

	/**
	 * Points the app at the tracker server: AppConfig.gpsHost, versionUrl and carBrandImageUrl (set by
	 * name, so this compiles without the app).
	 */
	public StubServers pointApp() throws Exception {
		String base = "http://" + host();
		set("velleza.cc.config.AppConfig", "gpsHost", host());
		set("velleza.cc.config.AppConfig", "versionUrl", base + TrackerServer.BASE + "version.xml");
		set("velleza.cc.config.AppConfig", "carBrandImageUrl", base + "/images/CarBrand/");
		return this;
	}

	private static void set(String className, String fieldName, String value) throws Exception {
		Field field = Class.forName(className, true, StubServers.class.getClassLoader()).getField(fieldName);
		field.set(null, value);
	}

	public void stop() throws Exception {
		tracker.stop();
		push.stop();
	}

	/** Runs both servers until the process ends. */
	public static void main(String[] args) throws Exception {
		StubServers servers = start();
		System.out.println("tracker server http://" + servers.host() + TrackerServer.BASE + "  push server 127.0.0.1:"
				+ servers.push.port() + "  account " + ACCOUNT + " / " + PASSWORD);
		Thread.currentThread().join();
	}
}
