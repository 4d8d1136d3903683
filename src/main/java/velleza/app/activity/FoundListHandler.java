/*
 * Drives the progress dialog of the POI list screen from message codes. Code 0 shows the dialog, 1
 * closes it and reports that nothing was found, and 2 closes it and shows the results.
 */
package velleza.app.activity;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import velleza.cc.R;

class FoundListHandler extends Handler {
	final App_FoundListActivity activity;

	/**
	 * This is kept so that messages 1 and 2 can dismiss the dialog opened by message 0; it is
	 * still null if 0 never arrived, which is why both checks exist.
	 */
	private ProgressDialog progressDialog;

	FoundListHandler(App_FoundListActivity activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			this.progressDialog = ProgressDialog.show(activity, "",
					activity.getString(R.string.start_pick_poi), false, true);
			// Because show was called with cancelable true, the back key can still cancel the
			// dialog, but a touch outside it cannot.
			this.progressDialog.setCanceledOnTouchOutside(false);
			break;
		case 1:
			if (this.progressDialog != null) {
				this.progressDialog.dismiss();
			}
			Toast.makeText(activity, activity.getMessage(R.string.nop4s), Toast.LENGTH_LONG)
					.show();
			break;
		case 2:
			if (this.progressDialog != null) {
				this.progressDialog.dismiss();
			}
			activity.showResults();
			// The nearby button appears only after a successful load.
			activity.nearbyButton.setVisibility(View.VISIBLE);
			break;
		}
		return;
	}
}
