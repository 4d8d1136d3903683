/*
 * Dialog listener that turns push messages on: it stores push=true in the private push_msg
 * preferences, then stops the service through AppConfig.stopPopService and starts push through
 * AppManager.
 */
package velleza.app.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import velleza.cc.common.AppManager;
import velleza.cc.config.AppConfig;

final class PushEnableDialogListener implements android.content.DialogInterface.OnClickListener {
	final MainActivity activity;
	PushEnableDialogListener(MainActivity mainActivity) {		
		activity=mainActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		//Get the preferences by key.
		SharedPreferences sp = activity.getSharedPreferences("push_msg", Context.MODE_PRIVATE);
		SharedPreferences.Editor spEdit = sp.edit();
		spEdit.putBoolean("push", true);
		//Make the changes commit.
		spEdit.commit();
		//启停个推功能
		AppConfig.stopPopService(activity);
		// Push starts only after the flag has been committed and stopPopService has returned.
		AppManager.getInstance().startPush();
	}
}
