/*
 * Lists devices with their latest location. Each row shows the device name with an online or
 * offline label, the address, and the GPS time followed by whether the fix was GPS or LBS. Items
 * arrive through setItems after construction. getCount reads the list directly, so setItems must
 * be given a non-null list before the adapter is attached to a list.
 */
package velleza.cc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import velleza.cc.R;
import velleza.cc.entity.MobileDevicAndLocation;

public final class DeviceListAdapter extends BaseAdapter {

    private List<MobileDevicAndLocation> locations;

    private Context context;
    private LayoutInflater inflater;

    public DeviceListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Only the list reference is replaced and no change notification is sent, so visible rows
     * update only when the list view refreshes.
     */
    public final void setItems(List<MobileDevicAndLocation> locations) {
        this.locations = locations;

    }

    @Override
    public final int getCount() {
        return locations.size();
    }

    @Override
    public final Object getItem(int position) {
        return locations.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        LocationHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.device_list_item, null);
            holder = new LocationHolder(this);
            // The icon view is cached, but getView never sets it, so it keeps what the layout
            // gives it.
            holder.iconView = (ImageView) convertView.findViewById(R.id.list_icon);
            holder.nameView = (TextView) convertView.findViewById(R.id.list_title);
            holder.addressView = (TextView) convertView
                    .findViewById(R.id.address);
            holder.timeView = (TextView) convertView
                    .findViewById(R.id.time);
            convertView.setTag(holder);
        } else {
            holder = (LocationHolder) convertView.getTag();
        }
        MobileDevicAndLocation location = locations.get(position);
        if (location != null) {

            String deviceName = location.getDeviecName();
            // An online state of 0 reads as off; any other value reads as on.
            String onlinState = location.getDeviceOnLineState() == 0 ? context
                    .getString(R.string.drive_off) : context
                    .getString(R.string.drive_on);
            String name = context
                    .getString(R.string.device_detail_name)
                    + deviceName + "(" + onlinState + ")";
            holder.nameView.setText(name);
            holder.addressView.setText(location.getAddress());
            // A location type of 1 is labelled GPS, and every other value is labelled LBS.
            String typeStr = location.getLty() == 1 ? "GPS" : "LBS";
            // The time line is built from the resource prefix, the raw GPS time, and a literal
            // label followed by GPS or LBS.
            holder.timeView.setText(context.getString(R.string.device_details_time) + location.getGpsTime() + "  定位类型：" + typeStr);
        }
        return convertView;
    }

}
