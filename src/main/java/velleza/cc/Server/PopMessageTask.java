/*
 * Polls once per timer run for a single user message, and does nothing when the fetch returns
 * null. When a message arrives, it is sent out three ways. It goes out as a broadcast with action
 * velleza.cc.send_data, carrying the message as the serializable extra "data". It is inserted as a
 * row in the local alarm database. It is also posted as a status bar notification that opens
 * AlarmlistActivity. All of this runs on the Timer's thread, so a slow fetch delays only the next
 * tick.
 */
package velleza.cc.Server;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.TimerTask;

import velleza.cc.R;
import velleza.app.activity.AlarmlistActivity;
import velleza.cc.data.local.AlarmDatabase;
import velleza.cc.push.ApiClient;
import velleza.cc.entity.UserMessageQuery;

final class PopMessageTask extends TimerTask {
    final PopMessageServer server;

    PopMessageTask(PopMessageServer server) {
        this.server = server;
    }

    @Override
    public final void run() {
        UserMessageQuery userMessage = null;
        ApiClient.prepare();
        userMessage = ApiClient.fetchMessage();
        if (userMessage != null) {
            // Marks the message as incoming; MessageAdapter puts messages with isFrom true in its
            // left-side row layout.
            userMessage.setFrom(true);
            Intent intent = new Intent();
            intent.setAction("velleza.cc.send_data");
            Bundle data = new Bundle();
            data.putSerializable("data", userMessage);
            intent.putExtras(data);
            server.sendBroadcast(intent);
        }
        if (userMessage != null) {
            AlarmDatabase database = new AlarmDatabase(server.getApplicationContext());
            // The database is opened only when it is not already open, then the message is
            // inserted.
            if (!database.isOpen()) {
                database.open();
            }
            database.insert(userMessage);
            NotificationManager manager = (NotificationManager) (server
                    .getSystemService(Context.NOTIFICATION_SERVICE));
            Notification notification = new Notification(R.drawable.alarm_dot, userMessage.getTitle(), System.currentTimeMillis());
            notification.defaults |= Notification.DEFAULT_SOUND;
            notification.defaults |= Notification.DEFAULT_VIBRATE;
            // Auto-cancel clears the notification once the user taps it.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            Intent alarmIntent = new Intent(server.getApplicationContext(), AlarmlistActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    server.getApplicationContext(), 0, alarmIntent, 0);
            notification.setLatestEventInfo(server.getApplicationContext(),
                    userMessage.getTitle(), userMessage.getContext(), pendingIntent);
            // Notification id 0 is reused for every message, so a new message replaces the
            // previous notification instead of adding another.
            manager.notify(0, notification);

        }
    }

}
