/*
 * Cancel listener for the confirm dialog: if the dialog is cancelled rather than answered, the
 * held JsResult is cancelled, so confirm() returns false.
 */
package velleza.app.activity;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsDialogCancelListener implements DialogInterface.OnCancelListener {
	final CustomWebChromeClient chromeClient;
	private final JsResult result;
	JsDialogCancelListener(CustomWebChromeClient customWebChromeClient,
			JsResult result) {
		this.chromeClient=customWebChromeClient;
		this.result=result;
	}

	 @Override
	 public final void onCancel(DialogInterface dialog) {
		result.cancel();
	}
}
