/*
 * Fills each alarm list item view from the current database cursor row. The base adapter first
 * binds whatever columns the constructor's from/to arrays map. bindView then looks up the id,
 * serial number, title, receive date and context columns by name and writes each into its own text
 * view inside the item layout.
 */
package velleza.cc.Adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import velleza.cc.R;
import velleza.cc.data.local.AlarmDatabase;

public class AlarmListCursorAdapter extends SimpleCursorAdapter{
	private Context context;
	private int layout;
	
	/**
	 * Passes the cursor and column-to-view mapping unchanged to the base adapter; the cursor must
	 * carry every column that bindView reads.
	 */
	public AlarmListCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to) {
		super(context, layout, c, from, to);
		
		this.context = context;
		this.layout = layout;
	}
	
	@Override
	public void bindView(View v, Context context, Cursor c) {
		// Runs the base binding first, so the explicit setText calls below overwrite any view also
		// named in the to array.
		super.bindView(v, context, c);
		
		int alert_id_col = c.getColumnIndex(AlarmDatabase.COL_ID);
		int alert_id = c.getInt(alert_id_col);
		// The view id is the database row id, so a click handler can pass it straight to
		// delete.
		v.setId(alert_id);
		TextView view_alert_id = (TextView) v.findViewById(R.id.alert_id);
		view_alert_id.setText(String.valueOf(alert_id));
		
		int serialnumber_col = c.getColumnIndex(AlarmDatabase.COL_SERIAL_NUMBER);
		String serialnumber = c.getString(serialnumber_col);
		TextView view_serialnumber = (TextView) v.findViewById(R.id.alert_serial_number);
		view_serialnumber.setText(serialnumber);
		
		int title_col = c.getColumnIndex(AlarmDatabase.COL_TITLE);
		String title = c.getString(title_col);
		TextView view_title = (TextView) v.findViewById(R.id.alert_title);
		view_title.setText(title);
		
		// The receive date is displayed exactly as stored, with no parsing or formatting.
		int recv_date_col=c.getColumnIndex(AlarmDatabase.COL_RECEIVE_DATE);
		String recv_date=c.getString(recv_date_col);
		TextView view_recv_date=(TextView) v.findViewById(R.id.alert_recv_date);
		view_recv_date.setText(recv_date);
		
		int alert_context_col = c.getColumnIndex(AlarmDatabase.COL_CONTEXT);
		String alert_context = c.getString(alert_context_col);
		TextView view_context = (TextView) v.findViewById(R.id.alert_context);
		view_context.setText(alert_context);
	}
}
