/*
 * Closes the web page activity's progress dialog once loading reports 100 percent; earlier
 * progress values are ignored.
 */
package velleza.app.activity;

import android.webkit.WebView;

final class ProgressWebChromeClient extends CustomWebChromeClient {

    private final WebViewActivity activity;

    ProgressWebChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            activity.progressDialog.dismiss();
        }
    }

}
