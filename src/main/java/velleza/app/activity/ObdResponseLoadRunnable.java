package velleza.app.activity;

import android.os.Message;

import velleza.cc.entity.SHX913Response;
import velleza.cc.push.ApiClient;

/**
 * First load of the response list; the handler decides from the response field what to show.
 */
final class ObdResponseLoadRunnable implements Runnable {

    /**
     * The first load writes response and params on this activity.
     */
    private final SHX913SHX913ODBActivity activity;

    ObdResponseLoadRunnable(SHX913SHX913ODBActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Clearing the shared map avoids carrying over keys from other requests.
        activity.params.clear();
        activity.params.put("Serialnumber", activity.serialNumber);
        // fetch blocks, so this runnable must run off the UI thread.
        activity.response = ApiClient.fetch("GetSHX913SHX913Resp", activity.params,
                SHX913Response.class);
        // the handler checks the response itself, so both cases send the same message
        if (activity.response != null) {
            Message msg = new Message();
            // An empty message, what 0, in both cases.
            activity.handler.sendMessage(msg);
        } else {
            Message msg = new Message();
            activity.handler.sendMessage(msg);
        }
    }

}
