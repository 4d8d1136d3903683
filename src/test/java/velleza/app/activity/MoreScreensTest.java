/*
 * Walks the More screen through three of its entries in one test under Robolectric: navigation
 * input with place suggestions and a start and end search, the product manual pages loaded from
 * assets, and the server's report page. Each entry's started intent is taken from the previous
 * activity's shadow and built into the next screen. The report part seeds saved login settings and
 * an extra cookie, checks the URL the WebView loads, then fetches that page with the WebView's
 * cookies.
 */
package velleza.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ListView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.apache.http.impl.cookie.BasicClientCookie;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import velleza.cc.R;
import velleza.cc.dialog.PoiListDialog;
import velleza.cc.location.LocationCache;
import velleza.cc.push.ApiClient;
import velleza.stub.server.StubServers;

/** More: navigation input, product manuals and the server's report page. */
public class MoreScreensTest extends StandInServersTest {
	@Test
	public void moreOpensNavigationWithTipsManualPagesAndTheReportInTheSession() throws Exception {
		MoreAppActivity more = Robolectric.buildActivity(MoreAppActivity.class).setup().get();

		more.findViewById(R.id.btn_layout_navigation).performClick();
		final ActivityAmapNavigationInput navigation = Robolectric
				.buildActivity(ActivityAmapNavigationInput.class, shadowOf(more).getNextStartedActivity()).setup().get();
		// Cleared so a city code cached by an earlier test does not narrow the suggestions.
		LocationCache.cityCode = null;
		navigation.startInput.setText("梅林");
		// Idling lets the suggestion request for the typed text finish and fill the dropdown
		// adapter.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("梅林大众4S店", navigation.startInput.getAdapter().getItem(0));
		navigation.endInput.setText("世界之窗");
		navigation.doSearch(null);
		for (int side = 0; side < 2; side++) { // pick the first place found for the start, then for the end
			// Each side opens its own place list dialog, so the wait checks that the newest one is
			// showing before its first row is tapped.
			waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PoiListDialog && ShadowDialog.getLatestDialog().isShowing());
			((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).performItemClick(null, 0, 0);
		}
		// Waiting for isFinishing ensures both ends were picked and the route screen was started.
		waitUntil(() -> navigation.isFinishing());
		Intent route = shadowOf(navigation).getNextStartedActivity();
		assertEquals(GaodeMapLocationActivity.class.getName(), route.getComponent().getClassName());
		// startPoint and endPoint are static, so they can still be read after the activity
		// finishes; they hold the first places picked.
		assertEquals(22.5689, ActivityAmapNavigationInput.startPoint.getLatitude(), 1e-6);
		assertEquals(113.9739, ActivityAmapNavigationInput.endPoint.getLongitude(), 1e-6);

		more.findViewById(R.id.btn_layout_user).performClick();
		ProductManualsActivity manuals = Robolectric
				.buildActivity(ProductManualsActivity.class, shadowOf(more).getNextStartedActivity()).setup().get();
		manuals.findViewById(R.id.btn_Android_client).performClick();
		ProductIntroduceActivity page = Robolectric
				.buildActivity(ProductIntroduceActivity.class, shadowOf(manuals).getNextStartedActivity()).setup().get();
		// The Android client button opens the bundled android_client asset page.
		assertEquals("file:///android_asset/android_client/index.html", shadowOf(page.webView).getLastLoadedUrl());

		// a login name with '&', saved with the password by a login with the remember box checked; a second session cookie
		RuntimeEnvironment.getApplication().getSharedPreferences("LoginOpt", Context.MODE_PRIVATE).edit().putString("LoginName", "R&D")
				.putString("PassWord", StubServers.PASSWORD).commit();
		// The extra cookie goes into ApiClient's static store, which holds the session, so the
		// report screen must pass it to the WebView as well.
		ApiClient.cookieStore.addCookie(new BasicClientCookie("Lang", "en"));
		more.findViewById(R.id.btn_layout_report).performClick();
		WebViewReportActivity report = Robolectric
				.buildActivity(WebViewReportActivity.class, shadowOf(more).getNextStartedActivity()).setup().get();
		String url = shadowOf((WebView) report.findViewById(R.id.wv_report)).getLastLoadedUrl();
		// The URL is the failure message, so a failing check shows what was loaded.
		assertTrue(url, url.startsWith("http://" + servers.host() + "/Server/mobileweb/report.aspx?"));
		assertFalse(url, url.contains(StubServers.PASSWORD));
		// Uri.parse decodes the query, so reading back the whole of R&D means the '&' was encoded
		// and did not split the parameter.
		assertEquals("R&D", Uri.parse(url).getQueryParameter("UserName"));
		// the page as the WebView asks for it: no saved password in the URL, the session cookies it was given
		String cookies = CookieManager.getInstance().getCookie(url);
		assertTrue(cookies, cookies.contains("Lang=en"));
		// The page is fetched outside the WebView with those cookies; the account heading and the
		// device name in the HTML show that the session reached the server.
		HttpURLConnection reportPage = (HttpURLConnection) new URL(url).openConnection();
		reportPage.setRequestProperty("Cookie", cookies);
		String html = new String(reportPage.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(html, html.contains("<h3>" + StubServers.ACCOUNT + "</h3>") && html.contains("Car A (SHX007)"));
	}
}
