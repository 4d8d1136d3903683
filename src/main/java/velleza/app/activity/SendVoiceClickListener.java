/*
 * Each click starts a new SendVoiceCommandTask for the activity, so repeated clicks send the
 * command again.
 */
package velleza.app.activity;

import android.view.View;

/**
 * 发送语音指令监听
 * 
 * 
 */
final class SendVoiceClickListener implements View.OnClickListener {
	final DeviceDetailSendVoiceCommandActivity activity;

	SendVoiceClickListener(DeviceDetailSendVoiceCommandActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		new SendVoiceCommandTask(activity).execute();
	}
}
