package velleza.cc.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import velleza.app.activity.SHX007DevicveDetailMenuActivity2;
import velleza.app.activity.StandInServersTest;
import velleza.cc.R;
import velleza.cc.config.AppConfig;
import velleza.cc.entity.MobileDevicAndLocation;

/** Command dialogs of the device menus: the typed value is sent with the command, which closes the dialog. */
public class CommandInputDialogTest extends StandInServersTest {
	@Test
	public void trackingIntervalDialogSendsTheTypedIntervalAndCloses() throws Exception {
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
		JSONObject last = commands.getJSONObject(commands.length() - 1);
		assertEquals("SHX007SetTCITYEASYIntervalforContinuousTracking", last.getString("Command"));
		assertEquals("30", last.getJSONObject("Parameters").getString("Interval"));
	}
}
