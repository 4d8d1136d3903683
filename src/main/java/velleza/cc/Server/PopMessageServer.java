/*
 * A started service that, on each start, runs PopMessageTask at once and then every 10000 ms on a
 * java.util.Timer background thread. It hands itself to the task so the task can broadcast and
 * notify through it. onDestroy cancels the timer, and binding is refused because onBind returns
 * null.
 */
package velleza.cc.Server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.util.Timer;

public class PopMessageServer extends Service {
    private final static String logTag = PopMessageServer.class.getName();

    Timer timer;

    @Override
    public IBinder onBind(Intent intent) {
        Log.i(logTag, "onBind");
        return null;
    }

    @Override
    public void onCreate() {
        Log.i(logTag, "onCreate");
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Log.i(logTag, "onDestroy");
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        Log.i(logTag, "onStart");
        super.onStart(intent, startId);
        // A start while running replaces the running timer.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // The delay of 0 makes the first poll happen right away; after that, each run is spaced
        // ten seconds apart.
        timer.scheduleAtFixedRate(new PopMessageTask(this), 0, 10000);
    }

}
