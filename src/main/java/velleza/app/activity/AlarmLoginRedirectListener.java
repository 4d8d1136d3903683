/*
 * Dialog button handler that sends the user from the alarm list back to login: it dismisses the
 * dialog, resets the start tab to 0, opens LoginActivity with automatic login blocked, and
 * finishes the alarm list.
 */
package velleza.app.activity;

import android.content.DialogInterface;
import android.content.Intent;

import velleza.cc.config.AppConfig;

final class AlarmLoginRedirectListener
implements android.content.DialogInterface.OnClickListener {

    AlarmLoginRedirectListener(AlarmlistActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(activity, LoginActivity.class);
        AppConfig.setStartTab(0);
        activity.startActivity(intent);
        LoginActivity.autoLoginBlocked = true;
        activity.finish();
    }

    final AlarmlistActivity activity;
}
