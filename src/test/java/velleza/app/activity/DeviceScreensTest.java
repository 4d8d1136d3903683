/*
 * Drives the device screens under Robolectric against the servers the base test starts, and checks
 * what each screen shows or sends. It covers the device list with its empty and failed-load
 * states, the per-type menu's arm and speed-alarm commands, device detail and location info, the
 * SIM balance history, and the voice command screen. Each test builds its activity with setup()
 * and then polls with waitUntil until the asynchronous server round trip has landed. It reads
 * results from the activity's fields and views, from toasts, or from the last command the server
 * stored for a serial.
 */
package velleza.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import velleza.cc.R;
import velleza.cc.config.AppConfig;
import velleza.cc.view.XListView;

/** Device list, device menus and commands, SIM balance history, voice commands. */
public class DeviceScreensTest extends StandInServersTest {
	@Test
	public void deviceListShowsThePageAndATapOpensTheMenuOfTheDeviceType() throws Exception {
		// The adapter is null until the first page has arrived, so the test waits for it before
		// comparing counts.
		final DevicelistActivity list = Robolectric.buildActivity(DevicelistActivity.class).setup().get();
		waitUntil(() -> list.deviceAdapter != null);
		// There is one adapter row per server row, and more than one, so the tap at position 1
		// below lands on a real device.
		assertEquals(list.deviceSet.getRows().size(), list.deviceAdapter.getCount());
		assertTrue(list.deviceAdapter.getCount() > 1);

		XListView listView = (XListView) list.findViewById(R.id.device_list);
		listView.performItemClick(null, 1, 0); // row 0 is the pull-to-refresh header
		// Position 1 maps to the first device, serial 860001, which becomes
		// AppConfig.currentDevice; the started activity shows that its type selects the SHX007
		// menu.
		assertEquals("860001", AppConfig.currentDevice.getSerialnumber());
		assertEquals(SHX007DevicveDetailMenuActivity2.class.getName(),
				shadowOf(list).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void deviceListOfAnAccountWithoutDevicesShowsItsEmptyViewAndNoMoreData() throws Exception {
		// The server's device collection is emptied before the activity is built, so its first
		// load returns no rows.
		JSONArray devices = servers.store.collection("devices");
		while (devices.length() > 0) {
			devices.remove(0);
		}
		final DevicelistActivity list = Robolectric.buildActivity(DevicelistActivity.class).setup().get();
		waitUntil(() -> list.deviceAdapter != null);
		assertEquals(0, list.deviceAdapter.getCount());
		assertEquals(View.GONE, list.listView.getVisibility());
		assertEquals(View.VISIBLE, list.findViewById(R.id.empty).getVisibility());

		// Asking an empty list for more must still answer. The looper is advanced two seconds so
		// delayed work runs, then the test waits for the no-more-data toast.
		list.listListener.onLoadMore();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		waitUntil(() -> ShadowToast.showedToast(list.getString(R.string.msg_no_more_data)));
	}

	@Test
	public void aFailedFirstLoadClosesTheLoadingDialogOfBothDeviceLists() throws Exception {
		// Nothing listens on port 1 of loopback, so both lists' first requests fail, and each list
		// must still dismiss its loading dialog.
		AppConfig.gpsHost = "127.0.0.1:1"; // no server there: both requests fail
		final DevicelistActivity list = Robolectric.buildActivity(DevicelistActivity.class).setup().get();
		final OBDDevicelistActivity obd = Robolectric.buildActivity(OBDDevicelistActivity.class).setup().get();
		waitUntil(() -> !list.loadingDialog.isShowing() && !obd.loadingDialog.isShowing());
	}

	@Test
	public void menuArmsTheDeviceAndTheSpeedAlarmDialogSaysWhetherItsCommandWasTaken() throws Exception {
		AppConfig.currentDevice = device("860001");
		SHX007DevicveDetailMenuActivity2 menu = Robolectric.buildActivity(SHX007DevicveDetailMenuActivity2.class).setup().get();

		// Arming sends the SheFang command for the current device; lastCommand reads back the last
		// command the server stored for that serial.
		menu.findViewById(R.id.btn_layout_shefang).performClick();
		waitUntil(() -> "SheFang".equals(lastCommand("860001")));

		menu.findViewById(R.id.btn_layout_chaosu1).performClick();
		// Confirming the speed alarm dialog sends the over-speed command, and once the server
		// accepts it the menu shows the success toast.
		ShadowDialog.getLatestDialog().findViewById(R.id.speedalarmdialog_btn_makesure).performClick();
		waitUntil(() -> "SHX007ConfigOverSpeedAlarm".equals(lastCommand("860001")));
		waitUntil(() -> menu.getString(R.string.toast_success).equals(ShadowToast.getTextOfLatestToast()));

		// The serial is changed on the same menu, so the next command fails, and the dialog must
		// stay open for a retry.
		AppConfig.currentDevice.Serialnumber = "999999"; // a device the server does not know
		menu.findViewById(R.id.btn_layout_chaosu1).performClick();
		final Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.speedalarmdialog_btn_makesure).performClick();
		waitUntil(() -> menu.getString(R.string.toast_faulte_retry).equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(dialog.isShowing());

		// Clearing earlier toasts means the wait below can only pass on the SHX006 locate's own
		// failure toast, since the serial is still unknown.
		ShadowToast.reset(); // the SHX006 menu's locate says so too
		Robolectric.buildActivity(SHX006DevicveDetailMenuActivity1.class).setup().get()
				.findViewById(R.id.btn_layout_dingwei1).performClick();
		waitUntil(() -> menu.getString(R.string.toast_faulte_retry).equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void deviceDetailShowsWhatTheServerKnowsOfTheDevice() throws Exception {
		AppConfig.currentDevice = device("860004");
		final BaseDeviceDetailActivity detail = Robolectric.buildActivity(BaseDeviceDetailActivity.class).setup().get();
		// contentEquals compares the TextView's CharSequence directly; the wait ends once the
		// detail request has filled the serial field.
		waitUntil(() -> "860004".contentEquals(((TextView) detail.findViewById(R.id.serial_text)).getText()));
	}

	@Test
	public void locationInfoSaysSoWhenTheServerDoesNotKnowTheDevice() throws Exception {
		AppConfig.currentDevice = device("860001");
		// Removes the first stored device, the one the list test shows as 860001, so the server
		// cannot answer for it.
		servers.store.collection("devices").remove(0);
		final LocationDeviceDetailActivity info = Robolectric.buildActivity(LocationDeviceDetailActivity.class).setup().get();
		waitUntil(() -> info.getString(R.string.get_device_info_false).equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void simHistoryListsTheBalancesOfTheDevicesNumber() throws Exception {
		// The device is passed as the DEVICE extra instead of through AppConfig; three balance
		// records are expected for its number, hence three rows.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnicomHistoryListActivity.class)
				.putExtra("DEVICE", device("860001"));
		final UnicomHistoryListActivity history = Robolectric.buildActivity(UnicomHistoryListActivity.class, intent)
				.setup().get();
		waitUntil(() -> history.adapter != null);
		assertEquals(3, history.adapter.getCount());
	}

	@Test
	public void voiceCommandScreenSendsTheTypedCommandAndRefusesAnEmptyOne() throws Exception {
		AppConfig.currentDevice = device("860001");
		SHX007VoiceCommandActivity voice = Robolectric.buildActivity(SHX007VoiceCommandActivity.class).setup().get();

		// With the input empty, the click is refused at once, so the toast is asserted without
		// waiting.
		voice.sendButton.performClick();
		assertEquals(voice.getString(R.string.info_voiceCommandEmptyToSend), ShadowToast.getTextOfLatestToast());

		voice.inputText.setText("hello");
		voice.sendButton.performClick();
		waitUntil(() -> "SHX007SendSoundCommand".equals(lastCommand("860001")));
	}
}
