package velleza.app.activity;

import android.content.DialogInterface;

/**
 * Same behaviour as CancelDialogListener: it cancels pickDialog, whatever the button.
 */
class CancelProgressListener implements DialogInterface.OnClickListener {
	final App_MyLocationBaidu activity;

	CancelProgressListener(App_MyLocationBaidu paramDrivingRoute) {
		this.activity = paramDrivingRoute;
	}

	public final void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		this.activity.pickDialog.cancel();
	}
}
