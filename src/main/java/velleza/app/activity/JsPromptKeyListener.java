/*
 * Key listener for the prompt dialog that logs each key code and event.
 */
package velleza.app.activity;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

 final class JsPromptKeyListener implements DialogInterface.OnKeyListener {
	final CustomWebChromeClient host;

	JsPromptKeyListener(CustomWebChromeClient host) {
		this.host = host;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode,
			KeyEvent event) {
		Log.v("onJsPrompt", "keyCode==" + keyCode + "event=" + event);
		// Returning true consumes every key, Back included, so the dialog's default key handling
		// never runs.
		return true;
	}
}
