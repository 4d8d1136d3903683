/*
 * Backs pull-to-refresh on the response list. It runs on the thread that
 * ObdResponseRefreshListener starts and shares activity.params, response and adapter with the load
 * runnables.
 */
package velleza.app.activity;

import velleza.cc.entity.SHX913Response;
import velleza.cc.push.ApiClient;

/**
 * Reloads the response list for the activity's serial number on a worker thread and rebinds the
 * adapter on the UI thread.
 */
final class ObdResponseRefreshRunnable implements Runnable {

    private final ObdResponseRefreshListener listener;

    ObdResponseRefreshRunnable(ObdResponseRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // params is cleared first because every request reuses the same map.
        listener.activity.params.clear();
        listener.activity.params.put("Serialnumber", listener.activity.serialNumber);
        listener.activity.response = ApiClient.fetch("GetSHX913SHX913Resp", listener.activity.params,
                SHX913Response.class);
        listener.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null reply keeps the old rows on screen, while finishRefresh still runs on
                // both outcomes.
                if (listener.activity.response != null) {
                    listener.activity.adapter.setItems(listener.activity.response);
                    listener.activity.listView.setAdapter(listener.activity.adapter);
                }
                SHX913SHX913ODBActivity.finishRefresh(listener.activity);
            }
        });
    }

}
