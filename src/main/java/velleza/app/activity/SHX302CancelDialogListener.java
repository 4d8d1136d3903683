/*
 * Dialog button listener whose click only closes the dialog it belongs to. The press sends no
 * command and changes no activity state.
 */
package velleza.app.activity;

import android.content.DialogInterface;

final class SHX302CancelDialogListener implements DialogInterface.OnClickListener {
		final SHX302DevicveDetailMenuActivity activity;

		

		SHX302CancelDialogListener(
				SHX302DevicveDetailMenuActivity activity) 
				{
			super();
			this.activity = activity;
		}

		@Override
		public final void onClick(DialogInterface dialog, int which) {

			dialog.dismiss();
		}
	}
