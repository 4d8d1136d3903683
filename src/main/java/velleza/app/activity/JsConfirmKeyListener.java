/*
 * Key listener for the confirm dialog that logs every key event and returns true, consuming it, so
 * keys such as back never close or cancel the dialog.
 */
package velleza.app.activity;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

final class JsConfirmKeyListener implements
		android.content.DialogInterface.OnKeyListener {
	final CustomWebChromeClient chromeClient;
	JsConfirmKeyListener(CustomWebChromeClient customWebChromeClient) {
		this.chromeClient=customWebChromeClient;
	}

	
	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode,
			KeyEvent event) {
		Log.v("onJsConfirm", "keyCode==" + keyCode + "event="+ event);
		return true;
	}

}
