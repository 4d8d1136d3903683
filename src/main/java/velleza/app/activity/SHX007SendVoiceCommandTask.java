/*
 * Sends a typed voice command to the current device. doInBackground posts the device's serial
 * number with the first parameter as CommandText, and onPostExecute shows the server's text reply
 * as a long toast.
 */
package velleza.app.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;

final class SHX007SendVoiceCommandTask extends
		AsyncTask<String, Object, Object> {
	final SHX007VoiceCommandActivity activity;

	SHX007SendVoiceCommandTask(SHX007VoiceCommandActivity activity) {
		this.activity = activity;
	}

	
	@Override
	protected final Object doInBackground(String... params) {
		Map<String, Object> opt = new HashMap<String, Object>();
		opt.put("Serialnumber", AppConfig.currentDevice.getSerialnumber());
		// Only params[0] is sent; the click listener passes exactly one command string.
		opt.put("CommandText", params[0]);

		return ApiClient.invokeForString(
				"SHX007SendSoundCommand", opt);
	}

	@Override
	protected final void onPostExecute(Object result) {
		Toast.makeText(activity.getApplicationContext(), (String) result,
				Toast.LENGTH_LONG).show();
		super.onPostExecute(result);
	}
}
