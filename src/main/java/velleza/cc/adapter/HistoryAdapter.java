/*
 * Lists cart history entries. Each row shows the phone number, balance and time, each preceded by
 * a string resource prefix. The constructor stores the context before calling setItems, because
 * setItems needs the context to fetch the inflater. setItems can also be called later to swap in
 * another list.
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
import velleza.cc.entity.MobileCartHistore;

public final class HistoryAdapter extends BaseAdapter {
    private List<MobileCartHistore> histories;
    private LayoutInflater inflater;
    private Context context;

    public HistoryAdapter(Context context, List<MobileCartHistore> histories) {
        this.context = context;
        // Going through setItems ensures the inflater exists before any getView call.
        setItems(histories);
    }

    /**
     * The inflater is fetched again on every call. The list must be non-null, because getCount
     * reads its size.
     */
    public final void setItems(List<MobileCartHistore> histories) {
        this.histories = histories;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return histories.size();
    }

    @Override
    public final Object getItem(int position) {
        return histories.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CartHistoryHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.traffic_cart_item, null);
            holder = new CartHistoryHolder(this);
            holder.phoneView = (TextView) convertView.findViewById(R.id.phone);
            holder.balanceView = (TextView) convertView.findViewById(R.id.banance);
            holder.timeView = (TextView) convertView.findViewById(R.id.time);
            convertView.setTag(holder);
        } else {
            holder = (CartHistoryHolder) convertView.getTag();
        }
        MobileCartHistore history = histories.get(position);
        if (history != null) {

            // Each line is the resource prefix followed by the value's string form, with no
            // separator or formatting.
            holder.balanceView.setText(context.getString(R.string.mobile_balance) + history.getF_Balance());
            holder.phoneView.setText(context.getString(R.string.mobile_phone) + history.getC_PhoneNum());
            holder.timeView.setText(context.getString(R.string.group_history_time) + history.getC_time());
        }
        return convertView;
    }

}
