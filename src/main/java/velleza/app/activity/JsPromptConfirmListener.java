/*
 * Dialog button listener that answers a pending JavaScript prompt with the text the user typed
 * into the dialog's EditText.
 */
package velleza.app.activity;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

 final class JsPromptConfirmListener implements DialogInterface.OnClickListener {
	 final CustomWebChromeClient host;

	private final JsPromptResult promptResult;
	private final EditText input;

	JsPromptConfirmListener(CustomWebChromeClient host,
			JsPromptResult promptResult, EditText input) {
		this.host = host;
		this.promptResult = promptResult;
		this.input = input;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The text is read at click time, so it holds the last edit; an empty field confirms an
		// empty string.
		promptResult.confirm(input.getText().toString());
	}
}
