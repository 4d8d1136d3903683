package velleza.cc.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import velleza.app.activity.SHX007DevicveDetailMenuActivity2;
import velleza.app.activity.StandInServersTest;
import velleza.cc.R;
import velleza.cc.config.AppConfig;
import velleza.cc.entity.MobileDevicAndLocation;

/** Command dialogs of the device menus: a command the server takes closes the dialog, a failed one says so. */
public class CommandInputDialogTest extends StandInServersTest {
	@Test
	public void trackingIntervalDialogSendsTheTypedIntervalAndCloses() throws Exception {
		final Dialog dialog = sendInterval("860001");
		waitUntil(() -> !dialog.isShowing());
		JSONArray commands = servers.store.commands("860001");
		JSONObject last = commands.getJSONObject(commands.length() - 1);
		assertEquals("SHX007SetTCITYEASYIntervalforContinuousTracking", last.getString("Command"));
		assertEquals("30", last.getJSONObject("Parameters").getString("Interval"));
	}

	@Test
	public void intervalForADeviceTheServerDoesNotKnowSaysItFailedAndStaysOpen() throws Exception {
		final Dialog dialog = sendInterval("999999");
		final String failed = dialog.getContext().getString(R.string.toast_faulte_retry);
		waitUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(dialog.isShowing());
	}

	private static Dialog sendInterval(String serialnumber) {
		AppConfig.currentDevice = new MobileDevicAndLocation();
		AppConfig.currentDevice.Serialnumber = serialnumber;
		SHX007DevicveDetailMenuActivity2 menu = Robolectric.buildActivity(SHX007DevicveDetailMenuActivity2.class)
				.setup().get();
		menu.findViewById(R.id.btn_layout_tracking_interval).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.inputdialog_mytxt)).setText("30");
		dialog.findViewById(R.id.inputdialog_btn_yes).performClick();
		return dialog;
	}
}
