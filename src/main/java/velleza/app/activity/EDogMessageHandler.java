/*
 * Builds the e-dog screen's two lists when its loaders report in, on the thread that owns this
 * handler. Message 0 fills a new EdogListAdapter from dataSetCache, with clicks going to
 * EDogSearchItemClickListener. Message 1 fills a new EdogAdapter from dataSet on the pull-to-load
 * XListView, with clicks going to EDogItemClickListener. Other message codes, or a null set,
 * change nothing.
 */
package velleza.app.activity;

import android.os.Handler;
import android.os.Message;

import velleza.cc.adapter.EdogAdapter;
import velleza.cc.adapter.EdogListAdapter;

final class EDogMessageHandler extends Handler {
	final EDogMainActivity activity;
	
	EDogMessageHandler(EDogMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if (activity.dataSetCache != null) {
				activity.listAdapter = new EdogListAdapter(activity);
				activity.listAdapter.setItems(activity.dataSetCache.getRows());
				activity.listView.setAdapter(activity.listAdapter);
				activity.listView
						.setOnItemClickListener(new EDogSearchItemClickListener(this));
			}
			break;
		case 1:
			if (activity.dataSet != null) {
				activity.xListView.setXListViewListener(activity.refreshListener);
				activity.xListView.setPullLoadEnable(true);
				activity.pageAdapter = new EdogAdapter(activity);
				activity.pageAdapter.setItems(activity.dataSet.getRows());
				activity.xListView
						.setOnItemClickListener(new EDogItemClickListener(this));
				activity.xListView.setAdapter(activity.pageAdapter);
			}
			break;
		}
	}
	
}
