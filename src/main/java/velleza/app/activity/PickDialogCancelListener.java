/*
 * Dialog button listener that cancels the map activity's pickDialog for any button index passed
 * in.
 */
package velleza.app.activity;

import android.content.DialogInterface;

class PickDialogCancelListener implements DialogInterface.OnClickListener {
	final App_MyLocationBaidu activity;

	PickDialogCancelListener(App_MyLocationBaidu activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog,
			int which) {
		this.activity.pickDialog.cancel();
	}
}
