/*
 * Drives the map and fence screens for device 860001 under Robolectric against the test servers.
 * It covers the English map tab, which draws into a WebView page; the AMap tab used for other
 * locales, with its layer menu and track playback; the last-location and place-search screens; and
 * the electronic fence list and editor. Each test picks the device in AppConfig before it runs. A
 * test whose map screen keeps refreshing stores that screen's controller in running, so the
 * teardown can pause it before the next test. Results are read from activity fields, the WebView's
 * last loaded URL, toasts and the server store.
 */
package velleza.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import velleza.cc.R;
import velleza.cc.config.AppConfig;
import velleza.cc.location.LocationCache;

/** Map tab in both locales, locations on a map, electronic fences. */
public class MapScreensTest extends StandInServersTest {
	/**
	 * Controller of a screen that refreshes on a timer; it stays null in tests whose screens need
	 * no pausing.
	 */
	private ActivityController<?> running;

	@Before
	public void pickDevice() {
		AppConfig.currentDevice = device("860001");
	}

	@After
	public void pauseScreen() {
		// JUnit makes a new instance for each test, so running is null unless this test set it.
		if (running != null) {
			running.pause(); // stops the screen's refresh timer
		}
	}

	@Test
	public void englishMapTabDrawsTheDeviceOnItsPageAndTheQueriedTrack() throws Exception {
		running = Robolectric.buildActivity(WebGoogleMapActivity.class).setup();
		final WebGoogleMapActivity map = (WebGoogleMapActivity) running.get();
		ShadowWebView page = shadowOf(map.webView);
		// Robolectric's WebView renders nothing, so onPageFinished is called by hand. After that,
		// the activity pushes the device as a javascript: URL that carries its name.
		assertEquals("file:///android_asset/map/index.html", page.getLastLoadedUrl());
		page.getWebViewClient().onPageFinished(map.webView, page.getLastLoadedUrl());
		waitUntil(() -> map.lastPoint != null);
		assertTrue(page.getLastLoadedUrl().startsWith("javascript:showMap("));
		assertTrue(page.getLastLoadedUrl().contains("Car A (SHX007)"));

		// History is queried with the picker's untouched times. trackMode turns 3 once the six
		// track points arrive, and the last URL then carries them as [lat,lng] pairs.
		map.findViewById(R.id.btn_layout_history).performClick();
		map.pickerDialog.findViewById(R.id.btn_query).performClick();
		waitUntil(() -> map.trackMode == 3);
		assertEquals(6, map.pathPoints.size());
		assertTrue(page.getLastLoadedUrl().contains("[22.531,113.942]"));
	}

	@Test
	@Config(qualifiers = "zh")
	public void otherLocalesMapTabShowsTheDeviceMarkerAndPlaysItsTrackBack() throws Exception {
		running = Robolectric.buildActivity(CopyOfgaodeMapActivity.class).setup();
		final CopyOfgaodeMapActivity map = (CopyOfgaodeMapActivity) running.get();
		waitUntil(() -> map.deviceMarker != null);
		assertEquals("Car A (SHX007)", map.deviceMarker.getTitle());
		// Opening the layer popup and tapping its ll_4 entry switches the map to satellite.
		map.doImageViewClick(map.findViewById(R.id.panelLayout));
		map.layerPopup.getContentView().findViewById(R.id.ll_4).performClick();
		assertEquals(AMap.MAP_TYPE_SATELLITE, map.map.getMapType());

		map.findViewById(R.id.l_cruise_playback).performClick();
		map.timePopup.getContentView().findViewById(R.id.do_play_back).performClick();
		waitUntil(() -> map.trackPoints.size() >= 2);
		// The pause leaves a partial track. The wait for exactly six points would never end if the
		// second playback appended to the old points instead of starting from an empty list.
		running.pause().resume(); // playback cut short: the next one starts afresh
		map.findViewById(R.id.l_cruise_playback).performClick();
		map.timePopup.getContentView().findViewById(R.id.do_play_back).performClick();
		waitUntil(() -> map.trackPoints.size() == 6);
		// The replay starts at the same 22.531,113.942 that the English tab's track URL contained.
		assertEquals(new LatLng(22.531, 113.942), map.trackPoints.get(0));

		AppConfig.currentDevice = null; // no device chosen: arming asks for one
		map.doImageViewClick(map.findViewById(R.id.panelLayout));
		map.layerPopup.getContentView().findViewById(R.id.ll_1).performClick();
		assertEquals(map.getString(R.string.no_device), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void locationScreensShowTheLastPositionAndTheSearchedPlaces() throws Exception {
		GaodeLastLocationActivity last = Robolectric.buildActivity(GaodeLastLocationActivity.class).setup().get();
		// Idling runs the posted work, so the marker exists before its title is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Car A (SHX007)", last.selectedMarker.getTitle());
		// a lower user's device: the account's own search finds none, and the polls go on
		AppConfig.currentDevice = device("860003");
		// Both tasks run directly on the test thread; the assertion checks that they leave the
		// chosen device in place.
		new LocationRefreshTask(last).run();
		new LocationPollTask(Robolectric.buildActivity(gaodeMapActivity.class).get()).run();
		assertEquals("860003", AppConfig.currentDevice.getSerialnumber());

		// Cleared so a city code cached by an earlier test does not carry into this search.
		LocationCache.cityCode = null;
		final GaodeMapLocationActivity map = Robolectric.buildActivity(GaodeMapLocationActivity.class).setup().get();
		// A one-element array lets the anonymous listener store the final camera position where
		// the waitUntil lambda can read it.
		final CameraPosition[] camera = new CameraPosition[1];
		map.aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
			public void onCameraChange(CameraPosition position) {
			}

			public void onCameraChangeFinish(CameraPosition position) {
				camera[0] = position;
			}
		});
		map.doSearchClick(null);
		// The search input is started for a result. The test builds that screen from the intent
		// and hands its result back with receiveResult, as the framework would.
		ShadowActivity.IntentForResult search = shadowOf(map).getNextStartedActivityForResult();
		ActivityAMapSearchInput input = Robolectric.buildActivity(ActivityAMapSearchInput.class, search.intent)
				.setup().get();
		input.searchInput.setText("4S");
		input.btn_search_find(null);
		shadowOf(map).receiveResult(search.intent, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
		waitUntil(() -> camera[0] != null);
		// fitted to the 4S shops found: two in Shenzhen (latitude 22.5), one in Beijing (39.9)
		assertTrue(camera[0].target.latitude > 23 && camera[0].target.latitude < 39);
	}

	@Test
	public void fenceListShowsTheDevicesFencesAndADrawnFenceIsSaved() throws Exception {
		final GaoDeElectronicFenceListActivity list = Robolectric.buildActivity(GaoDeElectronicFenceListActivity.class)
				.setup().get();
		// The fence rows live in the list with the platform id android.R.id.list.
		final ListView rows = (ListView) list.findViewById(android.R.id.list);
		waitUntil(() -> rows.getAdapter() != null);
		// Two fences are stored for the device at the start, hence two rows.
		assertEquals(2, rows.getAdapter().getCount());

		list.doAdd(null);
		Intent next = shadowOf(list).getNextStartedActivity();
		GaoDeElectronicFenceActivity fence = Robolectric.buildActivity(GaoDeElectronicFenceActivity.class, next)
				.setup().get();
		fence.doSave(null); // nothing drawn yet: asks for a fence, saves none
		assertEquals("请在地图上画电子围栏", ShadowToast.getTextOfLatestToast());
		// The store still holds two fences, so the empty save sent nothing.
		assertEquals(2, servers.store.collection("fences").length());
		// Four taps add four vertices, in order.
		fence.onMapClick(new LatLng(22.54, 113.95));
		fence.onMapClick(new LatLng(22.55, 113.95));
		fence.onMapClick(new LatLng(22.55, 113.96));
		fence.onMapClick(new LatLng(22.56, 113.97));
		fence.doPre(null); // the last point undone: saved without it
		((EditText) fence.findViewById(R.id.fence_name_txt)).setText("School");
		AppConfig.currentDevice = null; // no device chosen: asks for one, saves none
		fence.doSave(null);
		assertEquals(fence.getString(R.string.no_device), ShadowToast.getTextOfLatestToast());
		AppConfig.currentDevice = device("860001");
		fence.doSave(null);
		waitUntil(() -> servers.store.collection("fences").length() == 3);
		// The new fence is appended at index 2, after the two fences already stored.
		assertEquals("School", servers.store.collection("fences").getJSONObject(2).getString("Name"));
		// Four vertices minus the one undone leaves three, so the saved Geography string splits on
		// ';' into three parts.
		assertEquals(3, servers.store.collection("fences").getJSONObject(2).getString("Geography").split(";").length);

		JSONArray fences = servers.store.collection("fences"); // all fences deleted: a reload lists none
		while (fences.length() > 0) {
			fences.remove(0);
		}
		// The load task is run by hand on the same list, so its existing adapter must drop to zero
		// rows.
		new GeographyListLoadTask(list).execute();
		waitUntil(() -> rows.getAdapter().getCount() == 0);
	}
}
