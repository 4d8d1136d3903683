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
import velleza.app.activity.SHX008DevicveDetailMenuActivity1;
import velleza.app.activity.StandInServersTest;
import velleza.cc.R;
import velleza.cc.config.AppConfig;
import velleza.cc.entity.MobileDevicAndLocation;

/** Command dialogs of the device menus: the typed value is sent with the command, which closes the dialog. */
public class CommandInputDialogTest extends StandInServersTest {
	@Test
	public void trackingIntervalDialogSendsTheTypedIntervalAndCloses() throws Exception {
		// The menu is given a bare device whose only field set is the serial.
		AppConfig.currentDevice = new MobileDevicAndLocation();
		AppConfig.currentDevice.Serialnumber = "860001";
		SHX007DevicveDetailMenuActivity2 menu = Robolectric.buildActivity(SHX007DevicveDetailMenuActivity2.class)
				.setup().get();
		menu.findViewById(R.id.btn_layout_tracking_interval).performClick();
		final Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.inputdialog_mytxt)).setText("30");
		dialog.findViewById(R.id.inputdialog_btn_yes).performClick();
		waitUntil(() -> !dialog.isShowing());
		JSONArray commands = servers.store.commands("860001");
		// The newest command is the last element of the array.
		JSONObject last = commands.getJSONObject(commands.length() - 1);
		assertEquals("SHX007SetTCITYEASYIntervalforContinuousTracking", last.getString("Command"));
		assertEquals("30", last.getJSONObject("Parameters").getString("Interval"));
	}

	@Test
	public void failedPowerCutAndCentreNumberCommandsSaySoAndKeepTheDialog() throws Exception {
		AppConfig.currentDevice = new MobileDevicAndLocation();
		AppConfig.currentDevice.Serialnumber = "999999"; // a device the server does not know
		final SHX008DevicveDetailMenuActivity1 menu = Robolectric.buildActivity(SHX008DevicveDetailMenuActivity1.class)
				.setup().get();
		// Each row holds the menu button, the dialog's input and its confirm button. The power cut
		// uses its own password dialog; the other command uses the shared input dialog.
		int[][] buttons = {{R.id.btn_layout_joff, R.id.electric_passwordEdit, R.id.electric_btn_makesure},
				{R.id.btn_layout_dadianping, R.id.inputdialog_mytxt, R.id.inputdialog_btn_yes}};
		for (int[] button : buttons) {
			// Reset so that the awaited toast must come from this round, not from the previous
			// command.
			ShadowToast.reset();
			menu.findViewById(button[0]).performClick();
			final Dialog dialog = ShadowDialog.getLatestDialog();
			((EditText) dialog.findViewById(button[1])).setText("123456");
			dialog.findViewById(button[2]).performClick();
			waitUntil(() -> menu.getString(R.string.toast_faulte_retry).equals(ShadowToast.getTextOfLatestToast()));
			assertTrue(dialog.isShowing());
		}
	}
}
