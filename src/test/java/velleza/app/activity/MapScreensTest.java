package velleza.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import velleza.cc.R;
import velleza.cc.config.AppConfig;
import velleza.cc.entity.DeviceSearchOpt;
import velleza.cc.entity.MobileDevicAndLocation;
import velleza.cc.location.LocationCache;
import velleza.cc.push.ApiClient;
import velleza.stub.server.StubServers;

/** Map tab in both locales (J8), locations on a map (J9), electronic fences (J10). */
@RunWith(RobolectricTestRunner.class)
public class MapScreensTest {
	private StubServers servers;
	private ActivityController<?> running;

	@Before
	public void signIn() throws Exception {
		servers = StubServers.start().pointApp();
		AppConfig.account = StubServers.ACCOUNT;
		assertTrue(ApiClient.login(StubServers.ACCOUNT, StubServers.PASSWORD));
		AppConfig.currentDevice = device("860001");
	}

	@After
	public void stop() throws Exception {
		if (running != null) {
			running.pause(); // stops the screen's refresh timer
		}
		servers.stop();
	}

	@Test
	public void englishMapTabDrawsTheDeviceOnItsPageAndTheQueriedTrack() throws Exception {
		running = Robolectric.buildActivity(WebGoogleMapActivity.class).setup();
		final WebGoogleMapActivity map = (WebGoogleMapActivity) running.get();
		ShadowWebView page = shadowOf(map.webView);
		assertEquals("file:///android_asset/map/index.html", page.getLastLoadedUrl());
		page.getWebViewClient().onPageFinished(map.webView, page.getLastLoadedUrl());
		waitUntil(() -> map.lastPoint != null);
		assertTrue(page.getLastLoadedUrl().startsWith("javascript:showMap("));
		assertTrue(page.getLastLoadedUrl().contains("Car A (SHX007)"));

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
		map.doImageViewClick(map.findViewById(R.id.panelLayout));
		map.layerPopup.getContentView().findViewById(R.id.ll_4).performClick();
		assertEquals(AMap.MAP_TYPE_SATELLITE, map.map.getMapType());

		map.findViewById(R.id.l_cruise_playback).performClick();
		map.timePopup.getContentView().findViewById(R.id.do_play_back).performClick();
		waitUntil(() -> map.trackPoints.size() == 6);
		assertEquals(new LatLng(22.531, 113.942), map.trackPoints.get(0));
	}

	@Test
	public void locationScreensShowTheLastPositionAndTheSearchedPlaces() throws Exception {
		GaodeLastLocationActivity last = Robolectric.buildActivity(GaodeLastLocationActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(new LatLng(AppConfig.currentDevice.getOffsetLat(), AppConfig.currentDevice.getOffsetLng()),
				last.selectedMarker.getPosition());

		LocationCache.cityCode = null;
		final GaodeMapLocationActivity map = Robolectric.buildActivity(GaodeMapLocationActivity.class).setup().get();
		map.doSearchClick(null);
		ShadowActivity.IntentForResult search = shadowOf(map).getNextStartedActivityForResult();
		ActivityAMapSearchInput input = Robolectric.buildActivity(ActivityAMapSearchInput.class, search.intent)
				.setup().get();
		input.searchInput.setText("4S");
		input.btn_search_find(null);
		shadowOf(map).receiveResult(search.intent, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
		waitUntil(() -> map.aMap.getMapScreenMarkers().size() == 3);
		for (Marker place : map.aMap.getMapScreenMarkers()) {
			assertTrue(place.getTitle().contains("4S"));
		}
	}

	@Test
	public void fenceListShowsTheDevicesFencesAndADrawnFenceIsSaved() throws Exception {
		final GaoDeElectronicFenceListActivity list = Robolectric.buildActivity(GaoDeElectronicFenceListActivity.class)
				.setup().get();
		final ListView rows = (ListView) list.findViewById(android.R.id.list);
		waitUntil(() -> rows.getAdapter() != null);
		assertEquals(2, rows.getAdapter().getCount());

		list.doAdd(null);
		Intent next = shadowOf(list).getNextStartedActivity();
		GaoDeElectronicFenceActivity fence = Robolectric.buildActivity(GaoDeElectronicFenceActivity.class, next)
				.setup().get();
		fence.onMapClick(new LatLng(22.54, 113.95));
		fence.onMapClick(new LatLng(22.55, 113.95));
		fence.onMapClick(new LatLng(22.55, 113.96));
		((EditText) fence.findViewById(R.id.fence_name_txt)).setText("School");
		fence.doSave(null);
		waitUntil(() -> servers.store.collection("fences").length() == 3);
		assertEquals("School", servers.store.collection("fences").getJSONObject(2).getString("Name"));
	}

	private static MobileDevicAndLocation device(String serialnumber) {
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

	/** Runs the main looper until the screen's worker threads and timers have answered. */
	private static void waitUntil(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 100 && !condition.call(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.call());
	}
}
