package velleza.app.activity;

import android.content.DialogInterface;

import java.util.HashMap;
import java.util.Map;

import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;

/**
 * When the user confirms, asks the server to update the current device's data and shows the reply.
 */
final class SHX606UpdateDataDialogListener implements DialogInterface.OnClickListener {
		final SHX606DevicveDetailMenuActivity activity;

		

		SHX606UpdateDataDialogListener(
				SHX606DevicveDetailMenuActivity activity) 
				{
			super();
			this.activity = activity;
		}

		@Override
		public final void onClick(DialogInterface dialog, int which) {
			Map<String, Object> opt = new HashMap<String, Object>();
			// The key is "Serialnumber", and AppConfig.currentDevice must be set before this runs.
			opt.put("Serialnumber", AppConfig.currentDevice.getSerialnumber());
		
			// This call runs in the click handler itself, so the dialog stays open until the
			// server replies.
			String resultInfo = ApiClient.invokeForString("SHX606UpdateData", opt);

			activity.showResult(resultInfo);

			dialog.dismiss();
		}
	}
