/*
 * Dialog button handler whose only action is to dismiss the dialog it belongs to.
 */
package velleza.app.activity;

import android.content.DialogInterface;

final class DismissDialogClickListener implements DialogInterface.OnClickListener {
	final BaseActivity activity;

	DismissDialogClickListener(BaseActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
