/*
 * A dialog button handler on the report screen that only closes the dialog, leaving the activity
 * as it is.
 */
package velleza.app.activity;

import android.content.DialogInterface;

final class ReportDismissListener implements DialogInterface.OnClickListener {

	private final WebViewReportActivity activity;

	ReportDismissListener(WebViewReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
	}

}
