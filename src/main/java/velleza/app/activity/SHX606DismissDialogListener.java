/*
 * Dialog button listener whose click only closes the dialog it belongs to. The press sends no
 * command and changes no activity state.
 */
package velleza.app.activity;

import android.content.DialogInterface;

final class SHX606DismissDialogListener implements DialogInterface.OnClickListener {
		final SHX606DevicveDetailMenuActivity activity;

		

		SHX606DismissDialogListener(
				SHX606DevicveDetailMenuActivity activity) 
				{
			super();
			this.activity = activity;
		}

		@Override
		public final void onClick(DialogInterface dialog, int which) {

			dialog.dismiss();
		}
	}
