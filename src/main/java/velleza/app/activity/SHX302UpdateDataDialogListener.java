package velleza.app.activity;

import android.content.DialogInterface;

import java.util.HashMap;
import java.util.Map;

import velleza.cc.config.AppConfig;

/**
 * When the user confirms, asks the server to update the current device's data and shows the reply.
 */
final class SHX302UpdateDataDialogListener implements DialogInterface.OnClickListener {
		final SHX302DevicveDetailMenuActivity activity;

		

		SHX302UpdateDataDialogListener(
				SHX302DevicveDetailMenuActivity activity) 
				{
			super();
			this.activity = activity;
		}

		@Override
		public final void onClick(DialogInterface dialog, int which) {
			Map<String, Object> opt = new HashMap<String, Object>();
			// The key is "Serialnumber", and AppConfig.currentDevice must be set before this runs.
			opt.put("Serialnumber", AppConfig.currentDevice.getSerialnumber());
		
			// The command is sent on a worker thread and its reply shown when it arrives; the dialog
			// closes at once.
			new CommandReplyTask(activity, "SHX606UpdateData", opt).execute();

			dialog.dismiss();
		}
	}
