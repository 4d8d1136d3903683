package velleza.app.activity;

import android.content.DialogInterface;

/**
 * Any button closes pickDialog; the dialog passed in is ignored.
 */
class CancelDialogListener implements DialogInterface.OnClickListener {
	final App_MyLocationBaidu activity;

	CancelDialogListener(App_MyLocationBaidu paramDrivingRoute) {
		this.activity = paramDrivingRoute;
	}

	public final void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		this.activity.pickDialog.cancel();
	}
}
