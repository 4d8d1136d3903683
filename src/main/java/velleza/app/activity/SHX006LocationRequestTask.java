package velleza.app.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import velleza.cc.R;
import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;

/**
	 * 构建异步调用类，实现位置请求方法调用
	 */
	final class SHX006LocationRequestTask extends AsyncTask<Object, Object, Object> {
		/**
		 * Asks the server for a single location report from the current device, then tells the
		 * user whether the request was sent.
		 */
		final SHX006DevicveDetailMenuActivity1 activity;

		SHX006LocationRequestTask(
				SHX006DevicveDetailMenuActivity1 activity) {
			this.activity = activity;
		}

		@Override
		protected final Object doInBackground(Object... params) {
			Map<String, Object> opt = new HashMap<String, Object>();
			// Unlike the detail loader, this does not check for a null device, so it needs
			// AppConfig.currentDevice to be set.
			opt.put("Serialnumber", AppConfig.currentDevice.getSerialnumber());

			
			return ApiClient.invokeForString(
					"SHX007RequestOneSingleLocationReport", opt);
		}

		@Override
		protected final void onPostExecute(Object result) {
			// A null reply is a failed call, and the message says so.
			Toast.makeText(activity.getApplicationContext(),
					result == null ? R.string.toast_faulte_retry
							: R.string.label_requestDeviceFinished, Toast.LENGTH_LONG)
					.show();
		}
	}
