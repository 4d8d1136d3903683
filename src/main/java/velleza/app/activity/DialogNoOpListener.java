/*
 * Dialog button listener that does nothing on click; it only keeps a reference to the MIL list
 * activity.
 */
package velleza.app.activity;

import android.content.DialogInterface;

final class DialogNoOpListener implements DialogInterface.OnClickListener {
	final ActivityOBDMilList activity;

	DialogNoOpListener(ActivityOBDMilList activity) {
		super();
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
	}
}
