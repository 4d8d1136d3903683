/*
 * Lists SpeedItem values as plain text, one speed per row. The adapter has no items until setItems
 * is called, and that call also creates the inflater. So setItems must receive a non-null list
 * before the list asks for rows.
 */
package velleza.cc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import velleza.cc.R;
import velleza.app.activity.SpeedItem;

public final class SimpleTextAdapter extends BaseAdapter {

    private List<SpeedItem> items;
    private Context context;
    private LayoutInflater inflater;

    public SimpleTextAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list and fetches the inflater again; no change notification is sent here.
     */
    public final void setItems(List<SpeedItem> items) {
        this.items = items;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        SimpleTextHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.simple_list_item, null);
            holder = new SimpleTextHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.list_title);
            convertView.setTag(holder);
        } else {
            holder = (SimpleTextHolder) convertView.getTag();
        }
        SpeedItem item = items.get(position);

        if (item != null) {
            // The speed is shown through String.valueOf, with no unit or formatting.
            holder.nameView.setText(String
                    .valueOf(item.getSpeed()));
        }

        return convertView;
    }

}
