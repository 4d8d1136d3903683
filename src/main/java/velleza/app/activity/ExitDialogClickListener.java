package velleza.app.activity;

import android.content.DialogInterface;

import velleza.cc.common.AppManager;

/**
 * Confirms leaving the app: closes every screen that registered with the AppManager.
 */
final class ExitDialogClickListener implements DialogInterface.OnClickListener {
	final BaseActivity activity;

	ExitDialogClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		AppManager.getInstance().finishAllActivity();
		activity.finish();
	}
}
