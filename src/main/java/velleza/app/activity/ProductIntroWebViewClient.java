/*
 * Keeps link navigation inside the given WebView: each URL a page tries to open is loaded into the
 * same view.
 */
package velleza.app.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

 final class ProductIntroWebViewClient extends WebViewClient {
	  final ProductIntroduceActivity activity;

	 ProductIntroWebViewClient( ProductIntroduceActivity activity)
	{
		this.activity=activity;
	}
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		// True tells the WebView that this code handled the load.
		return true;
	}
	}
