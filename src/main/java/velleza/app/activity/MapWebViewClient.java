/*
 * Keeps navigation inside the map WebView and tells the activity when a page has finished loading.
 */
package velleza.app.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class MapWebViewClient extends WebViewClient {

    private final WebGoogleMapActivity activity;

    MapWebViewClient(WebGoogleMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        activity.onMapLoaded();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true keeps links in this WebView.
        view.loadUrl(url);
        return true;
    }

}
