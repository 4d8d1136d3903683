package velleza.cc.dialog;

import android.content.Context;

import velleza.cc.R;

/**
 * 授权号码设置对话框 (the phone number allowed to command the device)
 */
public final class PhoneNumberDialog extends CommandValueDialog {

	/**
	 * Sends the entered number under the key PhoneNumber.
	 */
	public PhoneNumberDialog(Context context, String command) {
		super(context, command, R.string.authorized_number, "PhoneNumber");
	}
}
