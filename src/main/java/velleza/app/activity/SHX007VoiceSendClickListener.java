/*
 * Send-button handler: it starts a SHX007SendVoiceCommandTask with the typed text, or shows a
 * message when the field is empty.
 */
package velleza.app.activity;

import android.text.TextUtils;
import android.view.View;

import velleza.cc.R;

final class SHX007VoiceSendClickListener implements View.OnClickListener {
	final SHX007VoiceCommandActivity activity;

	SHX007VoiceSendClickListener(SHX007VoiceCommandActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		String command = activity.inputText.getText().toString();
		// TextUtils.isEmpty rejects only null or zero-length text, so input made only of spaces is
		// still sent.
		if (!TextUtils.isEmpty(command))
			new SHX007SendVoiceCommandTask(activity).execute(command);
		else
			activity.showMessage(R.string.info_voiceCommandEmptyToSend);

	}
}
