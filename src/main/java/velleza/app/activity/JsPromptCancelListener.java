/*
 * Dialog button listener that cancels a pending JavaScript prompt, so the page's prompt() call
 * gets no text back.
 */
package velleza.app.activity;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

 final class JsPromptCancelListener implements DialogInterface.OnClickListener {
	 final CustomWebChromeClient host;

	private final JsPromptResult promptResult;

	JsPromptCancelListener(CustomWebChromeClient host,
			JsPromptResult promptResult) {
		this.host = host;
		this.promptResult = promptResult;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The page's prompt waits until the result is either cancelled or confirmed.
		promptResult.cancel();
	}
}
