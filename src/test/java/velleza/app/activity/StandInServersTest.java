package velleza.app.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.DeviceSearchOpt;
import velleza.cc.entity.MobileDevicAndLocation;
import velleza.cc.push.ApiClient;
import velleza.stub.server.StubServers;

/**
 * Base of the screen tests: the stand-in tracker and push servers running, the app pointed at them
 * and signed in with the account of their data file.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInServersTest {

	/**
	 * Set anew by signIn before each test and stopped by stop after it.
	 */
	protected StubServers servers;

	@Before
	public void signIn() throws Exception {
		servers = StubServers.start().pointApp();
		AppConfig.account = StubServers.ACCOUNT;
		AppConfig.token = StubServers.PASSWORD;
		// Asserting the login makes a test fail here, before any screen runs, if the servers or
		// the account cannot be reached.
		assertTrue(ApiClient.login(StubServers.ACCOUNT, StubServers.PASSWORD));
	}

	@After
	public void stop() throws Exception {
		servers.stop();
	}

	/**
	 * Searches the first page of up to 20 of the account's devices with setIncludLow true and
	 * returns the one whose serial number matches. A device beyond those 20 is not found, and the
	 * method throws AssertionError.
	 */
	protected static MobileDevicAndLocation device(String serialnumber) {
		DeviceSearchOpt opt = new DeviceSearchOpt();
		opt.setLoginName(StubServers.ACCOUNT);
		opt.setIncludLow(true);
		opt.setPageIndex(1);
		opt.setPageSize(20);
		for (MobileDevicAndLocation device : ApiClient.searchDevices(opt).getRows()) {
			if (device.getSerialnumber().equals(serialnumber)) {
				return device;
			}
		}
		throw new AssertionError("no device " + serialnumber);
	}

	protected String lastCommand(String serialnumber) throws Exception {
		JSONArray commands = servers.store.commands(serialnumber);
		// Takes the last element of the store's array for that serial as the latest command, and
		// returns null when the array is empty.
		return commands.length() == 0 ? null : commands.getJSONObject(commands.length() - 1).getString("Command");
	}

	/** Runs the main looper until the screen's worker threads have answered. */
	protected static void waitUntil(Callable<Boolean> condition) throws Exception {
		// Polls up to 200 times with 50 ms sleeps, about ten seconds. Each round idles the main
		// looper so that results posted by worker threads run. The final assert fails the test if
		// the condition never held.
		for (int i = 0; i < 200 && !condition.call(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.call());
	}
}
