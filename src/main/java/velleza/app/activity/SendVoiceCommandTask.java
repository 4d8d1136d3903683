/*
 * Sends the entered voice command for the current device. In the background, it refills paramMap
 * with the device serial number and the input text and posts SHX007SendSoundCommand. Afterwards,
 * it shows the same verification message whatever the reply.
 */
package velleza.app.activity;

import android.os.AsyncTask;
import android.text.TextUtils;

import velleza.cc.R;
import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;

/**
 * 发送语音指令任务
 * 
 * 
 */
final class SendVoiceCommandTask extends AsyncTask<Void, Void, String> {
	final DeviceDetailSendVoiceCommandActivity activity;

	SendVoiceCommandTask(DeviceDetailSendVoiceCommandActivity activity) {
		this.activity = activity;
	}
	@Override
	protected final String doInBackground(Void... params) {
		activity.paramMap.clear();
		// AppConfig.currentDevice must be set before this task runs, since the serial number is
		// read from it.
		activity.paramMap.put("Serialnumber",
				AppConfig.currentDevice.getSerialnumber());
		activity.paramMap.put("CommandText",
				activity.commandInput.getText().toString());
		return ApiClient.request(
				"SHX007SendSoundCommand", activity.paramMap, String.class);
	}

	@Override
	protected final void onPostExecute(String result) {
		if (!TextUtils.isEmpty(result)) {

		}
		activity.showMessage(activity.getStringById(R.string.label_device_voice_gsmverify));
	}
}
