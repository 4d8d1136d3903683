/*
 * Positive-button listener for the login-failure alert; it does nothing, and the alert closes on
 * its own after the click.
 */
package velleza.app.activity;

import android.content.DialogInterface;

final class LoginFailureListener implements android.content.DialogInterface.OnClickListener {
	final LoginResultHandler handler;
	LoginFailureListener(LoginResultHandler loginResultHandler) {		
		this.handler=loginResultHandler;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
