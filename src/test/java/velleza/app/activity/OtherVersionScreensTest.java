package velleza.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.webkit.CookieManager;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;
import java.util.Map;

import com.amap.api.maps.model.LatLng;
import com.baidu.mapapi.map.PoiOverlay;
import com.baidu.mapapi.map.RouteOverlay;

import org.apache.http.impl.cookie.BasicClientCookie;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import velleza.cc.R;
import velleza.cc.activity.GaodeTraceRouteActivity;
import velleza.cc.activity.TestActivity;
import velleza.cc.baidu.PoiInfoOverlay;
import velleza.cc.config.AppConfig;
import velleza.cc.entity.Img;
import velleza.cc.entity.UserMessageQuery;
import velleza.cc.push.ApiClient;
import velleza.cc.view.FoundFragment;

/** Screens no menu opens, each launched directly as a caller would. */
public class OtherVersionScreensTest extends StandInServersTest {
	/**
	 * This is one test run in sequence. Later parts depend on the device chosen here, so it is
	 * restored wherever a part changes it.
	 */
	@Test
	public void eachScreenLaunchedDirectlyReachesItsResult() throws Exception {
		AppConfig.currentDevice = device("860001");
		AppConfig.currentUser = null; // no user picked in the user list

		// found: the grid's search opens the list, which shows the places found and their distance from the phone
		System.setProperty("stub.location", "22.54,114.05");
		App_FoundActivity found = Robolectric.buildActivity(App_FoundActivity.class).setup().get();
		// The grid shows nine category cells.
		assertEquals(9, ((GridView) found.findViewById(R.id.positiontable)).getAdapter().getCount());
		((EditText) found.findViewById(R.id.found_search_text)).setText("加油站");
		found.findViewById(R.id.found_search_button).performClick();
		final App_FoundListActivity list = start(App_FoundListActivity.class, shadowOf(found).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the wait for a first fix
		waitUntil(() -> list.resultList.getAdapter() != null);
		System.clearProperty("stub.location");
		assertEquals(2, list.resultList.getAdapter().getCount()); // those within 5 km of the fix
		// The "long" key of a result row holds its distance text.
		assertEquals("1.0km", ((Map<?, ?>) list.resultItems.get(0)).get("long"));
		list.resultList.performItemClick(null, 0, 0);
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1); // the night map: the place marked
		final FaXianDitu night = start(FaXianDitu.class, shadowOf(list).getNextStartedActivity());
		waitUntil(() -> night.mapView.getOverlays().get(0) instanceof PoiInfoOverlay);
		found.findViewById(R.id.ImageView_back).performClick();
		assertTrue(found.isFinishing());

		// the found page as a fragment: a grid tap opens the list of its category
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FoundFragment()).commit();
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = (GridView) host.findViewById(R.id.wrap_content);
		grid.performItemClick(null, 2, 0);
		// The third cell's category is handed to the list as its "items" extra.
		assertEquals("4S店", shadowOf(host).getNextStartedActivity().getStringExtra("items"));

		// address search hands the key to the Baidu map, which shows the places found
		AdressSearchActivity search = Robolectric.buildActivity(AdressSearchActivity.class).setup().get();
		search.searchInput.setText("4S");
		search.findViewById(R.id.search_button).performClick();
		final App_MyLocationBaidu baidu = start(App_MyLocationBaidu.class, shadowOf(search).getNextStartedActivity());
		waitUntil(() -> !baidu.mapView.getOverlays().isEmpty() && baidu.mapView.getOverlays().get(0) instanceof PoiOverlay);

		// a walking route searched on the Baidu map, then its result screen
		baidu.findViewById(R.id.quickaddress).performClick();
		baidu.searchPanel.findViewById(R.id.btn_search_walk).performClick();
		baidu.startInput.setText("世界之窗");
		baidu.endInput.setText("莲花山公园");
		baidu.searchPanel.findViewById(R.id.btn_doubletransitsearch).performClick();
		waitUntil(() -> baidu.mapView.getOverlays().get(0) instanceof RouteOverlay);
		// A null intent starts the screen with no extras.
		BaiduSearchResultActivity routes = start(BaiduSearchResultActivity.class, null);
		assertEquals(1, routes.resultList.getAdapter().getCount());

		// speed cameras, other version: the list tab loads the server's records
		final EDogMainActivity1 edog = start(EDogMainActivity1.class, null);
		edog.findViewById(R.id.btn_edog_list).performClick();
		waitUntil(() -> edog.pageAdapter != null);
		assertEquals(servers.store.collection("edog").length(), edog.pageAdapter.getCount());
		// Position 1 is the first data row, and its latitude must be passed on unchanged, with a
		// delta of 0.
		edog.xListView.performItemClick(null, 1, 0); // row 0 is the header
		assertEquals(edog.dataSet.getRows().get(0).getLat(),
				shadowOf(edog).getNextStartedActivity().getDoubleExtra("lat", 0), 0);

		// device menus, other versions: the device's name shown, the arm command sent
		for (Class<? extends Activity> menu : new Class[] { SHX0062DevicveDetailMenuActivity1.class,
				SHX200DevicveDetailMenuActivity1.class }) {
			// The count is taken before the screen starts, so the wait sees exactly one new
			// command from this screen.
			final int sent = servers.store.commands("860001").length();
			Activity screen = start(menu, null);
			// The two menu layouts name their title and arm button with different ids.
			assertTrue(((TextView) screen.findViewById(menu == SHX200DevicveDetailMenuActivity1.class ? R.id.deviceName
					: R.id.main_head_title1)).getText().toString().contains("Car A (SHX007)"));
			screen.findViewById(menu == SHX200DevicveDetailMenuActivity1.class ? R.id.btn_shefang : R.id.btn_layout_shefang)
					.performClick();
			waitUntil(() -> servers.store.commands("860001").length() == sent + 1 && "SheFang".equals(lastCommand("860001")));
		}

		// map screens, other versions: the device polled from the server drawn on the map
		ActivityController<gaodeMapActivity> tracking = Robolectric.buildActivity(gaodeMapActivity.class).setup();
		waitUntil(() -> tracking.get().selectedMarker != null);
		assertEquals("Car A (SHX007)", tracking.get().selectedMarker.getTitle());
		tracking.pause(); // stops its polling timer
		ActivityController<CopyOfgaodeMapActivity1> navigate = Robolectric.buildActivity(CopyOfgaodeMapActivity1.class).setup();
		waitUntil(() -> navigate.get().location != null);
		// The map centres on the device's offset coordinates, not its raw ones.
		assertEquals(new LatLng(AppConfig.currentDevice.getOffsetLat(), AppConfig.currentDevice.getOffsetLng()),
				navigate.get().location);
		navigate.get().findViewById(R.id.popupButton).performClick();
		navigate.get().popupWindow.dismiss(); // a touch outside the popup
		// Dismissing the popup must restore the window's alpha to fully opaque.
		assertEquals(1f, navigate.get().getWindow().getAttributes().alpha, 0);
		navigate.pause();

		// trace replay: the device's last ten hours loaded and played, then played back again; a failed load says so
		ActivityController<GaodeTraceRouteActivity> trace = Robolectric.buildActivity(GaodeTraceRouteActivity.class).setup();
		SeekBar bar = (SeekBar) trace.get().findViewById(R.id.process_bar);
		bar.setProgress(3); // dragged before any trace is loaded
		// The trace is played twice, to check that a second replay loads the six points again and
		// runs from the start.
		for (int play = 0; play < 2; play++) {
			// Without the reset, the first run's toast would satisfy the second run's wait.
			ShadowToast.reset();
			trace.get().findViewById(R.id.btn_replay).performClick();
			waitUntil(() -> ShadowToast.showedToast(trace.get().getString(R.string.data_load_complete_start_play)));
			assertEquals(6, bar.getMax());
			// Three seconds of looper time are enough to play all six points.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // played to the end
			assertEquals(6, bar.getProgress());
		}
		AppConfig.currentDevice.Serialnumber = "999999"; // a device the server does not know
		trace.get().btn_refresh_click(null);
		waitUntil(() -> ShadowToast.showedToast(trace.get().getString(R.string.no_data_select_new_time)));
		// Later parts need the known device again.
		AppConfig.currentDevice = device("860001");
		trace.pause();

		// the gallery test screen shows the server's images
		final TestActivity gallery = start(TestActivity.class, null);
		waitUntil(() -> ((AdapterView<?>) gallery.findViewById(R.id.gallery1)).getAdapter() != null);
		Adapter images = ((AdapterView<?>) gallery.findViewById(R.id.gallery1)).getAdapter();
		assertTrue(((Img) images.getItem(0)).getImgurl().endsWith("/banner0.png"));
		// With n images, position n shows the same image as position 0.
		assertEquals(images.getItem(0), images.getItem(servers.store.collection("images").length())); // the carousel wraps
		while (servers.store.collection("images").length() > 0) {
			servers.store.collection("images").remove(0);
		}
		final TestActivity bare = start(TestActivity.class, null); // no image to show: an empty carousel
		waitUntil(() -> ((AdapterView<?>) bare.findViewById(R.id.gallery1)).getAdapter() != null);
		// This idle must run through an empty carousel without error.
		shadowOf(Looper.getMainLooper()).idle();

		// the report screen hands the session, each of its cookies, to the WebView for the server
		ApiClient.cookieStore.addCookie(new BasicClientCookie("Lang", "en"));
		start(reportActivity.class, null);
		String reportUrl = "http://" + servers.host() + "/Server/mobileweb/report.aspx";
		// CookieManager returns null when no cookie matches. String.valueOf turns that into
		// "null", so the failed assertion still prints a message.
		String cookies = String.valueOf(CookieManager.getInstance().getCookie(reportUrl));
		assertTrue(cookies, cookies.contains("SessionId=") && cookies.contains("Lang=en"));

		// device list detail loads the account's devices; the speed alarm screen only opens
		final DeviceListDetailActivity devices = start(DeviceListDetailActivity.class, null);
		waitUntil(() -> devices.deviceSet != null);
		assertEquals(servers.store.collection("devices").length(), devices.deviceSet.getRows().size());
		// This screen is only checked to open without finishing straight away.
		assertFalse(start(DeviceOverSpeedAlarmActivity.class, null).isFinishing());

		// messages: the typed message is listed and reaches the server
		SendMsgActivity messages = start(SendMsgActivity.class, null);
		final int before = servers.store.collection("messages").length();
		((EditText) messages.findViewById(R.id.inputEdit)).setText("Where is Car A?");
		messages.findViewById(R.id.sendButton).performClick();
		// The message is listed at once, before the server has confirmed it.
		assertEquals(1, ((ListView) messages.findViewById(R.id.messages)).getAdapter().getCount());
		waitUntil(() -> servers.store.collection("messages").length() == before + 1);
		// The first ten lines are incoming and the other twenty outgoing, enough rows for the
		// scroll to recycle them.
		for (int i = 0; i < 30; i++) { // a long talk: ten replies, then questions
			UserMessageQuery line = new UserMessageQuery();
			line.setFrom(i < 10);
			line.setContext("line " + i);
			messages.messages.add(line);
		}
		((EditText) messages.findViewById(R.id.inputEdit)).setText("And Car B?");
		messages.findViewById(R.id.sendButton).performClick();
		shadowOf(Looper.getMainLooper()).idle(); // the first rows shown
		ListView talk = (ListView) messages.findViewById(R.id.messages);
		talk.scrollListBy(talk.getHeight()); // scrolled: rows come back for other messages
		for (int i = 0; i < talk.getChildCount(); i++) {
			boolean incoming = messages.messages.get(talk.getFirstVisiblePosition() + i).isFrom();
			// After the scroll, each recycled row must take the side of its new message: incoming
			// on the left, outgoing on the right.
			assertEquals(incoming ? Gravity.LEFT : Gravity.RIGHT,
					((LinearLayout) talk.getChildAt(i)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		}
	}

	/**
	 * A null intent is allowed, for screens that need no extras.
	 */
	private static <T extends Activity> T start(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}
}
