/*
 * Builds each screen with Robolectric against the server store the tests read and change, then
 * checks what the screen shows or what reached the store. Because the work is asynchronous, tests
 * wait for a condition instead of asserting right away. Each test starts with no user and the
 * current device set to serial 860004, the key used to look up that device's rows in the store.
 * Covered here are stored alarms, push messages, safety switches, speed cameras with paging, OBD
 * data and the car type screens.
 */
package velleza.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import velleza.cc.R;
import velleza.cc.baidu.PoiInfoOverlay;
import velleza.cc.config.AppConfig;
import velleza.cc.data.local.AlarmDatabase;
import velleza.cc.entity.MobileDevicAndLocation;
import velleza.cc.entity.UserMessageQuery;
import velleza.cc.location.LocationCache;
import velleza.cc.push.ApiClient;
import velleza.cc.push.PushClient;
import velleza.cc.view.XListView;
import velleza.stub.server.StubServers;

/** Alarms, push messages, OBD safe settings, speed cameras, OBD data and car type through their screens. */
public class AlarmsObdSpeedCameraTest extends StandInServersTest {
	/**
	 * Runs before each test so the screens read device 860004 and no user carries over from an
	 * earlier test.
	 */
	@Before
	public void pickDevice() {
		AppConfig.currentUser = null;
		AppConfig.currentDevice = new MobileDevicAndLocation();
		AppConfig.currentDevice.Serialnumber = "860004";
	}

	@Test
	public void alarmsStoredLocallyAreListed() throws Exception {
		// One alarm is written straight into the local database before the screen opens, so the
		// list has a known single row.
		UserMessageQuery message = new UserMessageQuery();
		message.setTitle("Overspeed alarm");
		message.setContext("Car A over the limit");
		AlarmDatabase database = new AlarmDatabase(RuntimeEnvironment.getApplication()).open();
		database.insert(message);
		database.close();
		final AlarmlistActivity activity = Robolectric.buildActivity(AlarmlistActivity.class).setup().get();
		// Waits for the adapter to appear, because the list loads it asynchronously.
		waitUntil(() -> activity.getListAdapter() != null);
		assertEquals(1, activity.getListAdapter().getCount());
		// The adapter's items are database cursors, so the title is read by column name.
		Cursor row = (Cursor) activity.getListAdapter().getItem(0);
		assertEquals("Overspeed alarm", row.getString(row.getColumnIndex("title")));

		AppConfig.gpsHost = "127.0.0.1:1"; // no server: the device search fails, the stored alarms are listed all the same
		final AlarmlistActivity offline = Robolectric.buildActivity(AlarmlistActivity.class).setup().get();
		// Waiting for the progress dialog to close makes sure the failed device search has
		// finished before the rows are counted.
		waitUntil(() -> offline.getListAdapter() != null && !offline.progressDialog.isShowing());
		assertEquals(1, offline.getListAdapter().getCount());
	}

	@Test
	public void pushedMessageIsStoredAndNotified() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
		// Queues one message for the account before the push client starts, so its first fetch
		// finds it.
		servers.store.queueMessage(StubServers.ACCOUNT, "Power cut alarm", "Truck B lost power");
		PushClient.start(context);
		final AlarmDatabase database = new AlarmDatabase(context).open();
		try {
			waitUntil(() -> database.fetchAll() != null);
		} finally {
			// Stopping in finally also stops the push client when the wait fails, so later tests
			// get no pushes from it.
			PushClient.stop();
		}
		Cursor row = database.fetchAll();
		assertEquals("Power cut alarm", row.getString(row.getColumnIndex("title")));
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Exactly one notification is expected for the single queued message.
		assertEquals(1, shadowOf(manager).size());
	}

	@Test
	public void safeSettingSwitchIsSavedOnTheServer() throws Exception {
		servers.store.find("devices", "Serialnumber", "860004").getJSONObject("SHX913Device_Config")
				.put("AlV1", false).put("AlV2", false).put("AlV4", false); // every switch off
		final ActivitySafeSetting activity = Robolectric.buildActivity(ActivitySafeSetting.class).setup().get();
		waitUntil(() -> activity.deviceList.getAdapter() != null);
		activity.toggleThird.performClick(); // the first tap
		// Passes once AlV3 becomes true in the store, that is when the tap has been saved on the
		// server.
		waitUntil(() -> servers.store.find("devices", "Serialnumber", "860004")
				.getJSONObject("SHX913Device_Config").getBoolean("AlV3"));
	}

	@Test
	public void speedCamerasAreListedAndOneIsAddedAtThePhonesPosition() throws Exception {
		final EDogMainActivity activity = Robolectric.buildActivity(EDogMainActivity.class).setup().get();
		waitUntil(() -> activity.listView.getAdapter() != null);
		// The first list needs at least one camera from the store.
		assertTrue(activity.listView.getAdapter().getCount() > 0);
		activity.findViewById(R.id.rightButton).performClick(); // the paged list
		waitUntil(() -> activity.pageAdapter != null);
		activity.xListView.performItemClick(null, 1, 0); // row 0 is the header
		Intent camera = shadowOf(activity).getNextStartedActivity();
		// The started activity has to carry the latitude of the first row of the paged data.
		assertEquals(activity.dataSet.getRows().get(0).getLat(), camera.getDoubleExtra("lat", 0), 0);
		FaXianDitu map = Robolectric.buildActivity(FaXianDitu.class, camera).setup().get();
		// Running the main looper lets the map screen finish adding its overlays and moving its
		// centre.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(map.mapView.getOverlays().get(1) instanceof PoiInfoOverlay); // the camera marked, and centred
		// The map centre is the geographic point under the middle pixel of the map view.
		GeoPoint centre = map.mapView.getProjection().fromPixels(map.mapView.getWidth() / 2, map.mapView.getHeight() / 2);
		// Converts microdegrees to degrees; a tolerance of 1e-5 degrees allows for pixel rounding.
		assertEquals(camera.getDoubleExtra("lat", 0), centre.getLatitudeE6() / 1e6, 1e-5);
		LocationCache.currentLatLng = null; // no map screen ran: the system's last fix is used
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(22.5431);
		fix.setLongitude(114.0579);
		// Gives the location manager a last fix, so the new camera is placed at 22.5431, 114.0579.
		shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		DRS_SelectTypeActivity types = Robolectric.buildActivity(DRS_SelectTypeActivity.class).setup().get();
		((GridView) types.findViewById(R.id.gridView1)).performItemClick(null, 2, 2);
		Intent next = shadowOf(types).getNextStartedActivity();
		DRS_SelectSpeedActivity1 speeds = Robolectric.buildActivity(DRS_SelectSpeedActivity1.class, next).setup().get();
		// Records the camera count first, so the added camera is the one at index before.
		final int before = servers.store.collection("edog").length();
		((GridView) speeds.findViewById(R.id.gridView2)).performItemClick(null, 4, 4);
		waitUntil(() -> servers.store.collection("edog").length() == before + 1);
		// The new row's latitude has to match the simulated fix.
		assertEquals(22.5431, servers.store.collection("edog").getJSONObject(before).getDouble("Lat"), 1e-6);
	}

	@Test
	public void speedCameraListsLoadMoreRowsAndKeepThemWhenLoadingFails() throws Exception {
		JSONArray cameras = servers.store.collection("edog");
		// Each copy goes through toString into a new JSONObject, so the added rows are separate
		// objects with the first camera's values.
		for (int i = 0; i < 20; i++) {
			cameras.put(new JSONObject(cameras.getJSONObject(0).toString()));
		}
		final EDogMainActivity edog = Robolectric.buildActivity(EDogMainActivity.class).setup().get();
		edog.findViewById(R.id.rightButton).performClick();
		waitUntil(() -> edog.pageAdapter != null);
		// Each screen's listener is called directly, once its first page is in.
		loadMore(edog.refreshListener, () -> edog.pageAdapter.getCount() > 20); // more than the first page
		final EDogMainActivity1 other = Robolectric.buildActivity(EDogMainActivity1.class).setup().get();
		other.findViewById(R.id.btn_edog_list).performClick();
		waitUntil(() -> other.pageAdapter != null);
		loadMore(other.refreshListener, () -> other.pageAdapter.getCount() > 20);
		final DRS_DataListActivity data = Robolectric.buildActivity(DRS_DataListActivity.class).setup().get();
		waitUntil(() -> data.adapter != null);
		loadMore(data.listViewListener, () -> data.adapter.getCount() > 20);

		ApiClient.cookieStore.clear(); // the session ended: load-more gets no answer
		// The row and toast counts are taken before the failing loads, so both can be compared
		// afterwards.
		final int rows = edog.pageAdapter.getCount();
		final int toasts = ShadowToast.shownToastCount();
		// Each failed load-more should show exactly one toast, so the count climbs by one per
		// screen.
		loadMore(edog.refreshListener, () -> ShadowToast.shownToastCount() == toasts + 1);
		loadMore(other.refreshListener, () -> ShadowToast.shownToastCount() == toasts + 2);
		// The rows loaded earlier must still be there after the failure.
		assertEquals(rows, edog.pageAdapter.getCount());
	}

	/**
	 * Calls onLoadMore directly instead of dragging the list. It then advances the main looper
	 * clock by two seconds so delayed posts run, and waits for the given condition.
	 */
	private static void loadMore(XListView.IXListViewListener list, Callable<Boolean> loaded) throws Exception {
		list.onLoadMore();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		waitUntil(loaded);
	}

	@Test
	public void obdStateIsShownOnTheGaugesAndAPickedMileageDateStaysInItsField() throws Exception {
		// V054 is made empty and V055 is removed, so the gauges have to cope with a blank value
		// and a missing one.
		servers.store.find("obdStates", "SerialNumber", "860004").getJSONObject("ObdInfo").put("V054", "").remove("V055");
		final ActivityOBDData activity = Robolectric.buildActivity(ActivityOBDData.class).setup().get();
		waitUntil(() -> activity.leftText.getText().length() > 0);
		// Expected gauge values taken from the device's OBD row in the store.
		assertEquals("1850", activity.leftText.getText().toString());
		assertEquals("35210", activity.topText.getText().toString());

		ActivityOBDMilList mileage = Robolectric.buildActivity(ActivityOBDMilList.class).setup().get();
		// Opens the start date picker and confirms it right away, so the start field gets the
		// wheel's current date.
		mileage.findViewById(R.id.obd_milog_start_picker).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(mileage.wheelMain.getDateString(), mileage.startDateInput.getText().toString());
		// Only the picked field may change; the end field stays empty.
		assertEquals("", mileage.endDateInput.getText().toString());
	}

	@Test
	public void carTypeScreenShowsTheDevicesCar() throws Exception {
		// Puts known chassis and remark values into the first car row so the third tab can be
		// checked against them.
		servers.store.collection("carData").getJSONObject(0).put("A19", "LSV2A8186A2000001").put("A27", "Spare key at home");
		// Collects the background tasks started while the executor is overridden, so the test
		// decides when they run.
		List<Runnable> loads = new ArrayList<Runnable>();
		ShadowPausedAsyncTask.overrideExecutor(loads::add); // the car data comes after the first tab tap
		final DeviceDetailCarTypeSetting activity = Robolectric.buildActivity(DeviceDetailCarTypeSetting.class).setup().get();
		activity.findViewById(R.id.SampleType_btn2).performClick();
		ShadowPausedAsyncTask.overrideExecutor(null);
		// Runs the first held load, the car data load started by the first tab tap.
		loads.get(0).run();
		waitUntil(() -> activity.headerNameView.getText().length() > 0);
		// The header shows the car type name once the data has loaded.
		assertEquals("Aurora 1.6 Manual", activity.headerNameView.getText().toString());
		// A second tap on the same tab shows the loaded name in its label.
		activity.findViewById(R.id.SampleType_btn2).performClick();
		assertEquals("Aurora 1.6 Manual", ((TextView) activity.findViewById(R.id.carTypeNameLabel)).getText().toString());
		activity.findViewById(R.id.SampleType_btn3).performClick();
		assertEquals("LSV2A8186A2000001", ((TextView) activity.findViewById(R.id.chassisNumberLabel)).getText().toString());
		assertEquals("Spare key at home", ((TextView) activity.findViewById(R.id.remarkLabel)).getText().toString());

		ActivityToggleCarType toggle = Robolectric.buildActivity(ActivityToggleCarType.class).setup().get();
		toggle.findViewById(R.id.car_type_save_setting).performClick(); // no car type picked yet
		// With no car type picked, saving must not open another screen and must show the retry
		// toast instead.
		assertNull(shadowOf(toggle).getNextStartedActivity());
		assertEquals(toggle.getString(R.string.toast_faulte_retry), ShadowToast.getTextOfLatestToast());
	}
}
