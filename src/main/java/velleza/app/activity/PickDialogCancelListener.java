package velleza.app.activity;

import android.content.DialogInterface;

/**
 * Same behaviour as CancelDialogListener: it cancels pickDialog, whatever the button.
 */
class PickDialogCancelListener implements DialogInterface.OnClickListener {
	final App_MyLocationBaidu activity;

	PickDialogCancelListener(App_MyLocationBaidu paramDrivingRoute) {
		this.activity = paramDrivingRoute;
	}

	public final void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		this.activity.pickDialog.cancel();
	}
}
