/*
 * When its handler gets a message, this callback ends the list refresh and stamps the refresh
 * time. It then rebuilds the list from dataSet.getRows(), with a fresh EdogAdapter and
 * MapItemClickListener on each pass.
 */
package velleza.app.activity;

import android.os.Message;

import velleza.cc.adapter.EdogAdapter;

final class SearchResultCallback implements
        android.os.Handler.Callback {
    final EDogMainActivity1 activity;

    SearchResultCallback(EDogMainActivity1 activity) {
        super();
        this.activity = activity;
    }

    public final boolean handleMessage(Message message) {
        // If dataSet is null or the list view does not exist yet, the message is consumed with no
        // change to the list.
        if (activity.dataSet != null && activity.xListView != null) {
            activity.xListView.setRefreshTime(
                    activity.refreshTime);
            activity.xListView.onRefreshComplete();
            activity.pageAdapter = new EdogAdapter(activity);
            activity.pageAdapter.setItems(activity.dataSet.getRows());
            activity.xListView.setOnItemClickListener(
                    new MapItemClickListener(this));
            activity.xListView.setAdapter(
                    activity.pageAdapter);
        }
        // Returning true marks the message as handled, so the Handler's own handleMessage is not
        // called.
        return true;
    }
}
