/*
 * Click listener for the user list that opens a DeviceNameDialog wired to the activity's
 * filterCallback.
 */
package velleza.app.activity;

import android.view.View;

import velleza.cc.dialog.DeviceNameDialog;

final class ShowUserDialogListener implements View.OnClickListener {
	final userlistActivity activity;
	
	ShowUserDialogListener(userlistActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		DeviceNameDialog dialog = new DeviceNameDialog(activity, activity.filterCallback);
		dialog.show();
	}
}
