/*
 * On any message from the splash delay, opens the login screen and finishes the welcome activity,
 * so back does not return to it.
 */
package velleza.app.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

final class WelcomeHandler extends Handler {

	private final WelcomeActivity activity;

	WelcomeHandler(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		Intent intent = new Intent(activity, LoginActivity.class);
		activity.openIntent(intent);
		activity.finish();
	}

}
