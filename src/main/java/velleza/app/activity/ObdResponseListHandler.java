/*
 * Builds the response list once the first load finishes. It runs after ObdResponseLoadRunnable
 * stores activity.response. The message content is ignored, and success or failure is read from
 * that field.
 */
package velleza.app.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import velleza.cc.R;
import velleza.cc.adapter.ShxAdapter;
import velleza.cc.view.XListView;

final class ObdResponseListHandler implements Handler.Callback {

    private final SHX913SHX913ODBActivity activity;

    ObdResponseListHandler(SHX913SHX913ODBActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        activity.progressDialog.dismiss();
        if (activity.response != null) {
            // The list view, empty view, refresh listener and a new adapter are set up only on
            // success. The refresh and load-more runnables reuse activity.adapter and listView, so
            // they depend on this branch having run.
            activity.listView = (XListView) activity.findViewById(R.id.listView);
            View emptyView = activity.findViewById(R.id.empty_view);
            activity.listView.setEmptyView(emptyView);
            activity.listView.setRefreshListener(activity.listViewListener);
            activity.listView.enablePull();
            activity.adapter = new ShxAdapter(activity);
            activity.adapter.setItems(activity.response);
            activity.listView.setAdapter(activity.adapter);
            String title = activity.getResources().getString(R.string.device_info);
            activity.setTitleText(title);
        } else {
            Toast.makeText(activity.getApplicationContext(), R.string.load_device_failed, Toast.LENGTH_LONG).show();
            Log.i(SHX913SHX913ODBActivity.TAG, "Device list is null!");
        }
        return true;
    }

}
