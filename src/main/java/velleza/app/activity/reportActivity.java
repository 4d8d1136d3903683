/*
 * Screen that copies the HTTP client's session cookies into the WebView cookie store for
 * AppConfig.gpsHost on creation, then registers itself with AppManager.
 */
package velleza.app.activity;

import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import org.apache.http.cookie.Cookie;

import velleza.cc.common.AppManager;
import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;

public class reportActivity extends BaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		CookieSyncManager.createInstance(this);// 创建同步管理器
        CookieManager cookieManager = CookieManager.getInstance();
        if (ApiClient.cookieStore != null) {
            // Session cookies are cleared first so they are replaced by the client's current ones.
            cookieManager.removeSessionCookie();
            for (int i = 0; i < ApiClient.cookieStore.getCookies().size(); i++)
            {
                Cookie mycookie = ApiClient.cookieStore.getCookies().get(i);

                // One setCookie call per cookie: the cookie manager keeps only the first pair of a call.
                cookieManager.setCookie(AppConfig.gpsHost, mycookie.getName() + "=" + mycookie.getValue() + ";domain=" + AppConfig.gpsHost);
            }
            // Forces the copied cookies to be written out now rather than at the next periodic
            // sync.
            CookieSyncManager.getInstance().sync();
        }
        AppManager.getInstance().addActivity(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		CookieSyncManager.getInstance().stopSync();// 停止同步管理器
	}
}
