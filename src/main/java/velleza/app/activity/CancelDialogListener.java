/*
 * Dialog button listener that cancels the map activity's pickDialog whatever button index it
 * receives.
 */
package velleza.app.activity;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
	final App_MyLocationBaidu activity;

	CancelDialogListener(App_MyLocationBaidu activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog,
			int which) {
		this.activity.pickDialog.cancel();
	}
}
