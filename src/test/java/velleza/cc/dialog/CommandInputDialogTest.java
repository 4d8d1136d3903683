package velleza.cc.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import velleza.app.activity.SHX007DevicveDetailMenuActivity2;
import velleza.cc.R;
import velleza.cc.config.AppConfig;
import velleza.cc.entity.MobileDevicAndLocation;
import velleza.cc.push.ApiClient;
import velleza.stub.server.StubServers;

@RunWith(RobolectricTestRunner.class)
public class CommandInputDialogTest {
	private StubServers servers;

	@After
	public void stop() throws Exception {
		servers.stop();
	}

	@Test
	public void trackingIntervalDialogSendsTheTypedIntervalAndCloses() throws Exception {
		servers = StubServers.start().pointApp();
		assertTrue(ApiClient.login(StubServers.ACCOUNT, StubServers.PASSWORD));
		AppConfig.currentDevice = new MobileDevicAndLocation();
		AppConfig.currentDevice.Serialnumber = "860001";
		SHX007DevicveDetailMenuActivity2 menu = Robolectric.buildActivity(SHX007DevicveDetailMenuActivity2.class)
				.setup().get();

		menu.findViewById(R.id.btn_layout_tracking_interval).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.inputdialog_mytxt)).setText("30");
		dialog.findViewById(R.id.inputdialog_btn_yes).performClick();

		for (int i = 0; i < 100 && dialog.isShowing(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(dialog.isShowing());
		JSONArray commands = servers.store.commands("860001");
		JSONObject last = commands.getJSONObject(commands.length() - 1);
		assertEquals("SHX007SetTCITYEASYIntervalforContinuousTracking", last.getString("Command"));
		assertEquals("30", last.getJSONObject("Parameters").getString("Interval"));
	}
}
