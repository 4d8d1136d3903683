/*
 * Appends each broadcast message to the activity's message list.
 */
package velleza.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import velleza.cc.adapter.MessageAdapter;
import velleza.cc.entity.UserMessageQuery;

final class UserMessageReceiver extends BroadcastReceiver {

    private final SendMsgActivity activity;

    UserMessageReceiver(SendMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // The message is read from the Serializable extra "data". The receiver then builds a
        // MessageAdapter over activity.messages and notifies it.
        UserMessageQuery message = (UserMessageQuery) bundle.getSerializable("data");
        activity.messages.add(message);
        MessageAdapter adapter = new MessageAdapter(activity.context, activity.messages);
        adapter.notifyDataSetChanged();
    }

}
