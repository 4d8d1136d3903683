/*
 * Shows a device info dialog over the map activity, building a fresh dialog on every click.
 */
package velleza.app.activity;

import android.view.View;

import velleza.cc.dialog.DeviceInfoDialog;

final class ShowMenuClickListener implements View.OnClickListener {
	final CopyOfgaodeMapActivity activity;

	ShowMenuClickListener(CopyOfgaodeMapActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void onClick(View v) {
		new DeviceInfoDialog(activity).show();
	}
}
