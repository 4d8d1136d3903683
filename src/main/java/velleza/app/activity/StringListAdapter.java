/*
 * Adapter that shows a list of strings as rows of the adress_item layout for AdressSearchActivity,
 * one label per row, reusing recycled rows through a ListItemHolder kept in the row's tag.
 */
package velleza.app.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import velleza.cc.R;

final class StringListAdapter extends BaseAdapter {
    final AdressSearchActivity activity;
    private ArrayList items;

    public StringListAdapter(AdressSearchActivity adressSearchActivity, ArrayList lsStrings) {
        this.activity = adressSearchActivity; 
        this.items = lsStrings;
    }

    @Override
    public final int getCount() {
        // A null list counts as empty; getItem and getView index it directly and rely on a count
        // of 0 keeping the list view from calling them.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart; AddressItemClickListener goes by
        // position instead.
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ListItemHolder holder;
        View setView = convertView;
        // Each element is cast to String, so the list must hold only strings.
        String itemInfo = (String) this.items.get(position);

        // A recycled view is reused only if it is a LinearLayout, which assumes adress_item's root
        // is one and already carries a ListItemHolder tag.
        if (setView == null || !(setView instanceof LinearLayout)) {
            holder = new ListItemHolder();
            setView = View.inflate(this.activity.getApplicationContext(), R.layout.adress_item, null);
            
            holder.label = (TextView) setView.findViewById(R.id.labelAdress);
            setView.setTag(holder);
        } else {
        	holder = (ListItemHolder) setView.getTag();
        }

        holder.label.setText(itemInfo);

        return setView;
    }
}
