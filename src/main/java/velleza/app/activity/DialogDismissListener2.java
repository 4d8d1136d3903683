package velleza.app.activity;

import android.content.DialogInterface;

final class DialogDismissListener2 implements android.content.DialogInterface.OnClickListener {
	final LoginActivity activity;
	DialogDismissListener2(LoginActivity loginActivity) {
		this.activity=loginActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
