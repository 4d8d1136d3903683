package velleza.app.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ListView;

import velleza.cc.R;
import velleza.cc.adapter.MessageCursorAdapter;

/**
 * Handler.Callback that fills the alarm list once the loader's device search has answered;
 * returning true marks every message as handled.
 */
class AlarmListHandler implements Handler.Callback
{
	final AlarmlistActivity activity;

	AlarmListHandler(AlarmlistActivity activity)
	{
		this.activity = activity;
	}

	public boolean handleMessage(Message msg)
	{
		// A failed device search only writes a log line; the stored alarms are listed either way.
		if (activity.locationSet == null)
			Log.i(AlarmlistActivity.TAG, "Alarm List is null!");
		// The database must be open before fetchAll, and the cursor it returns is handed to
		// the adapter below.
		activity.alarmDatabase.open();
		activity.alarmCursor = activity.alarmDatabase.fetchAll();
		ListView listView = (ListView) activity.findViewById(android.R.id.list);
		// The empty view is shown by the ListView whenever the cursor has no rows.
		listView.setEmptyView(activity.findViewById(R.id.nof4s));
		activity.registerForContextMenu(listView);
		MessageCursorAdapter adapter = new MessageCursorAdapter( 
				activity, 
				activity.alarmCursor, 
				activity.columnNames, 
				activity.viewIds);
		activity.setListAdapter(adapter);
		// The dialog is dismissed only after the adapter is in place, so the list is never
		// shown half-built.
		activity.progressDialog.dismiss();
		String str = activity.getResources().getString(R.string.alamr_main_msg);
		activity.showToast(str);
		return true;

	}

}
