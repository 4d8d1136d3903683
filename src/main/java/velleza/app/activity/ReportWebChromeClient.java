/*
 * Dismisses the report screen's progress dialog when page loading reaches 100; any lower progress
 * leaves it showing.
 */
package velleza.app.activity;

import android.webkit.WebView;

final class ReportWebChromeClient extends CustomWebChromeClient {

	private final WebViewReportActivity activity;

	ReportWebChromeClient(WebViewReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {

		if (newProgress == 100) {
			activity.progressDialog.dismiss();
		}
	}

}
