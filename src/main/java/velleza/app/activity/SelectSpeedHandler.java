/*
 * Turns messages into long toasts for the speed selection screen: what 0 and what 1 each show
 * activity.getMessage(R.string.message_reg_failed), and any other what is ignored.
 */
package velleza.app.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import velleza.cc.R;

final class SelectSpeedHandler  extends Handler{
	final DRS_SelectSpeedActivity1 activity;

	SelectSpeedHandler(DRS_SelectSpeedActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		default:
			break;
		case 0:
			Toast.makeText(activity
					.getApplicationContext(), activity
					.getMessage(R.string.message_reg_failed), Toast.LENGTH_LONG).show();
			break;
		case 1:
			Toast.makeText(activity
					.getApplicationContext(), activity
					.getMessage(R.string.message_reg_failed), Toast.LENGTH_LONG).show();
		}
	}
}
