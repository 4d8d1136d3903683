/*
 * Cursor adapter for alarm_list_item rows. It first does the standard column-to-view binding, then
 * fills the _id, serial_number, title and context columns into four fixed text views by column
 * name. The row view's own id is set to the record's _id, so the record id can be read back from
 * the view.
 */
package velleza.cc.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import velleza.cc.R;

public final class MessageCursorAdapter extends SimpleCursorAdapter {

    private int layoutId;
    private Context context;

    public MessageCursorAdapter(Context context, Cursor c, String[] from,
            int[] to) {
        super(context, R.layout.alarm_list_item, c, from, to);
        this.context = context;
        layoutId = R.layout.alarm_list_item;

    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        // The super call binds the from and to pairs given to the constructor first. The lines
        // after it then set these four views, overriding any pair that targets the same view.
        super.bindView(view, context, cursor);

        int id = cursor.getInt(cursor.getColumnIndex("_id"));
        view.setId(id);
        TextView idText = (TextView) view.findViewById(R.id.undeal_id);
        idText.setText(String.valueOf(id));
        String serialNumber = cursor.getString(cursor
                .getColumnIndex("serial_number"));
        TextView phone = (TextView) view.findViewById(R.id.phone);
        phone.setText(serialNumber);
        String title = cursor.getString(cursor.getColumnIndex("title"));
        TextView titleText = (TextView) view.findViewById(R.id.title);
        titleText.setText(title);
        String text = cursor.getString(cursor.getColumnIndex("context"));
        TextView contextView = (TextView) view.findViewById(R.id.text);
        contextView.setText(text);

    }

}
