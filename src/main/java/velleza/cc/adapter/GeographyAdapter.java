/*
 * Shows each Device_Geography by its name in a history_item row, reusing rows through
 * GeographyHolder tags. The list is fixed at construction and must be non-null, because getCount
 * calls size on it directly.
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
import velleza.cc.entity.Device_Geography;

public final class GeographyAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<Device_Geography> geographies;

    public GeographyAdapter(Context context, List<Device_Geography> geographies) {
        this.context = context;
        this.geographies = geographies;
        // One inflater is created here and shared by every getView call.
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public final int getCount() {
        return geographies.size();
    }

    @Override
    public final Object getItem(int position) {
        return geographies.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        GeographyHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.history_item, null);
            holder = new GeographyHolder(this);
            holder.nameView = (TextView) convertView
                    .findViewById(R.id.geo_name);

            convertView.setTag(holder);
        } else {
            holder = (GeographyHolder) convertView.getTag();
        }
        Device_Geography geo = geographies.get(position);

        // A null entry leaves the row's name text as it was.
        if (geo != null) {

            holder.nameView.setText(geo.getName());
        }

        return convertView;
    }

}
