/*
 * Logout listener that closes the dialog, opens LoginActivity with the start tab reset to 0, sets
 * the static auto-login block and finishes MainActivity.
 */
package velleza.app.activity;

import android.content.DialogInterface;
import android.content.Intent;

import velleza.cc.config.AppConfig;

final class LogoutDialogListener implements android.content.DialogInterface.OnClickListener {
	final MainActivity activity;
	LogoutDialogListener(MainActivity mainActivity) {		
		activity=mainActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent intent = new Intent(activity, LoginActivity.class);
		AppConfig.setStartTab(0);
		activity.startNextActivity(intent);
		// The flag is static, so it stays set for the LoginActivity shown next.
		LoginActivity.autoLoginBlocked = true;
		activity.finish();
	}
}
