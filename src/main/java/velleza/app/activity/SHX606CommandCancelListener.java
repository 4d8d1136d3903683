/*
 * Cancel button of a command dialog on the device detail menu; it only dismisses the dialog.
 */
package velleza.app.activity;

import android.content.DialogInterface;

final class SHX606CommandCancelListener implements android.content.DialogInterface.OnClickListener {

	private final SHX606DevicveDetailMenuActivity activity;

	SHX606CommandCancelListener(SHX606DevicveDetailMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {

		dialog.dismiss();

	}

}
