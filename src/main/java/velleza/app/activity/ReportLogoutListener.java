/*
 * Logs out from the report screen. It closes the dialog, opens the login screen with the start tab
 * reset to 0 and auto-login blocked, then finishes the report activity.
 */
package velleza.app.activity;

import android.content.DialogInterface;
import android.content.Intent;

import velleza.cc.config.AppConfig;

final class ReportLogoutListener implements DialogInterface.OnClickListener {

	private final WebViewReportActivity activity;

	ReportLogoutListener(WebViewReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {

		dialog.dismiss();

		Intent intent = new Intent(activity, LoginActivity.class);
		AppConfig.setStartTab(0);
		activity.openIntent(intent);
		LoginActivity.autoLoginBlocked = true;
		activity.finish();

	}

}
