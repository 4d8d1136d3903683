/*
 * Reloads the response list for the activity's serial number when the user asks to load more. It
 * runs on the worker thread started by ObdResponseRefreshListener and overwrites the shared
 * activity.response. It then rebinds the adapter on the UI thread.
 */
package velleza.app.activity;

import android.widget.Toast;

import velleza.cc.R;
import velleza.cc.entity.SHX913Response;
import velleza.cc.push.ApiClient;

final class ObdResponseLoadMoreRunnable implements Runnable {

    private final ObdResponseRefreshListener listener;

    ObdResponseLoadMoreRunnable(ObdResponseRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The whole list is fetched again rather than a next page, and only the serial number is
        // sent.
        listener.activity.params.clear();
        listener.activity.params.put("Serialnumber", listener.activity.serialNumber);
        listener.activity.response = ApiClient.fetch("GetSHX913SHX913Resp", listener.activity.params,
                SHX913Response.class);
        // The request runs on a worker thread; the adapter updates go back to the UI thread.
        listener.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (listener.activity.response != null) {
                    listener.activity.adapter.setItems(listener.activity.response);
                    listener.activity.adapter.notifyDataSetChanged();
                    listener.activity.listView.setAdapter(listener.activity.adapter);
                    // A size equal to activity.count means no new rows arrived, so the user is
                    // told the maximum is reached; finishRefresh runs on both outcomes.
                    if (listener.activity.response != null && listener.activity.count == listener.activity.response.size()) {
                        listener.activity.count = listener.activity.response.size();
                        String defaultText = listener.activity.getResources().getString(R.string.query_max_items_description);
                        Toast.makeText(listener.activity.getApplicationContext(), defaultText, Toast.LENGTH_LONG).show();
                    }
                }
                SHX913SHX913ODBActivity.finishRefresh(listener.activity);
            }
        });
    }

}
