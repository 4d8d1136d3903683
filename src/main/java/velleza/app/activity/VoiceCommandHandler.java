/*
 * Shows the bind_success toast for message what 0 and bind_failed for what 1 through the
 * activity's showToast; other what values show nothing.
 */
package velleza.app.activity;

import android.os.Handler;
import android.os.Message;

import velleza.cc.R;

final class VoiceCommandHandler extends Handler {
	final DeviceDetailSendVoiceCommandActivity activity;

	VoiceCommandHandler(DeviceDetailSendVoiceCommandActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		default:
			break;
		case 0:
			activity.showToast(activity.getMessage(R.string.bind_success));
			break;
		case 1:
			activity.showToast(activity.getMessage(R.string.bind_failed));
		}
	}
}
