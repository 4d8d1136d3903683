/*
 * Key listener for the alert built in CustomWebChromeClient.onJsAlert; it logs each key event and
 * returns true, consuming every key, back included.
 */
package velleza.app.activity;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

final class AlertKeyListener implements DialogInterface.OnKeyListener {

	final CustomWebChromeClient chromeClient;

	AlertKeyListener(CustomWebChromeClient customWebChromeClient) {
		this.chromeClient=customWebChromeClient;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode,
			KeyEvent event) {
		Log.v("onJsAlert", "keyCode==" + keyCode + "event="+ event);
		return true;
	}
}
