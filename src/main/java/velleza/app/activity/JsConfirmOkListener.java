/*
 * Positive-button listener for the JavaScript confirm dialog; confirming the held JsResult makes
 * the script's confirm() call return true and lets it resume.
 */
package velleza.app.activity;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsConfirmOkListener implements
		android.content.DialogInterface.OnClickListener {

	final CustomWebChromeClient chromeClient;
	private final JsResult result;
	JsConfirmOkListener(CustomWebChromeClient customWebChromeClient,
			JsResult result) {
		this.chromeClient=customWebChromeClient;
		this.result=result;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		result.confirm();
	}
}
