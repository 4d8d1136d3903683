package velleza.app.activity;

import android.content.DialogInterface;

import java.util.HashMap;
import java.util.Map;

import velleza.cc.config.AppConfig;

/**
 * Sends either a balance query or another command, depending on which button opened the dialog.
 */
final class SHX302SendCommandDialogListener implements DialogInterface.OnClickListener {
		final SHX302DevicveDetailMenuActivity activity;

		private final int buttonId;

		SHX302SendCommandDialogListener(
				SHX302DevicveDetailMenuActivity activity, int buttonId) 
				{
			super();
			this.activity = activity;
			this.buttonId = buttonId;
		}

		@Override
		public final void onClick(DialogInterface dialog, int which) {
			String apiMethod = "SHX606SendLuKuang";
			// the balance query button
			if (buttonId == 2131493136) {
				apiMethod = "SHX606SendBalance";
			}
			Map<String, Object> opt = new HashMap<String, Object>();
			// The key is "Serialnumber", and AppConfig.currentDevice must be set.
			opt.put("Serialnumber", AppConfig.currentDevice.getSerialnumber());
		
			// The command is sent on a worker thread and its reply shown when it arrives; the dialog
			// closes at once.
			new CommandReplyTask(activity, apiMethod, opt).execute();

			dialog.dismiss();
		}
	}
