/*
 * Expandable list adapter for driving records grouped under header strings. groups.get(i) is the
 * header of group i, and children.get(i) holds that group's records, so the two lists must line up
 * by index. Each child row shows start and end time, start and end address, and trip duration in
 * minutes. It also shows distance and fuel used, both computed as the difference between OBD
 * readings at the start and end of the trip. Headers are inflated fresh on every call, while child
 * rows are reused through TextHolder tags.
 */
package velleza.cc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import velleza.cc.R;
import velleza.cc.common.DateUnit;
import velleza.cc.common.DateUtils;
import velleza.cc.entity.DriverRecord;

public final class DriverRecordAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> groups;
    /**
     * The outer index matches groups; each inner list holds the records under that header.
     */
    private ArrayList<ArrayList<DriverRecord>> children;

    private LayoutInflater inflater;

    public DriverRecordAdapter(Context context, ArrayList<String> groups,
            ArrayList<ArrayList<DriverRecord>> children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {

        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition,
            boolean isLastChild, View convertView, ViewGroup parent) {

        TextHolder holder;
        if (convertView == null) {
            // text1 to text7 map, in order, to start time, end time, start address, end address,
            // duration, distance and fuel.
            convertView = inflater.inflate(R.layout.drive__log_list_item, null);
            holder = new TextHolder(this);
            holder.text1 = (TextView) convertView
                    .findViewById(R.id.start_time_value);
            holder.text2 = (TextView) convertView
                    .findViewById(R.id.end_time_val);
            holder.text3 = (TextView) convertView
                    .findViewById(R.id.start_add_value);
            holder.text4 = (TextView) convertView
                    .findViewById(R.id.end_add_value);
            holder.text5 = (TextView) convertView
                    .findViewById(R.id.driver_mistuar_val);
            holder.text6 = (TextView) convertView.findViewById(R.id.distance);
            holder.text7 = (TextView) convertView.findViewById(R.id.fuel_value);
            convertView.setTag(holder);
        } else {
            holder = (TextHolder) convertView.getTag();
        }
        if (children != null) {
            DriverRecord record = children.get(groupPosition).get(childPosition);
            if (record != null) {
                holder.text1.setText(DateUtils.format(record.getStartTime()));
                holder.text2.setText(DateUtils.format(record.getEndTime()));
                // Appending an empty string turns a null start address into the text null rather
                // than passing null.
                holder.text3.setText(record.getStartLocation().getAddress() + "");
                holder.text4.setText(record.getEndLocation().getAddress());
                // The span between start and end time is formatted by DateUtils in minutes.
                String interval = DateUtils.formatInterval(
                        record.getStartTime(), record.getEndTime(),
                        DateUnit.Minute);
                holder.text5.setText(interval);
                // A reading that is empty or the literal text null counts as 0.0. Any other text
                // must parse as a double, or parseDouble throws NumberFormatException and the row
                // fails.
                Double startMeart = 0.0;
                Double endMeart = 0.0;
                if (!TextUtils.isEmpty(record.getEndObdInfo().getV041())
                        && !"null".equals(record.getEndObdInfo().getV041())) {
                    endMeart = Double.parseDouble(record.getEndObdInfo()
                            .getV041());
                }
                if (!TextUtils.isEmpty(record.getStartObdInfo().getV041())
                        && !"null".equals(record.getStartObdInfo().getV041())) {
                    startMeart = Double.parseDouble(record.getStartObdInfo()
                            .getV041());
                }
                // Distance is the end V041 minus the start V041. For example, start 1200.5 and end
                // 1235.0 give 34.5, shown as 34.5公里. A missing start reading counts as 0, so the
                // whole end reading is shown.
                Double meartage = endMeart - startMeart;
                String mileage = meartage + "公里";
                holder.text6.setText(mileage);
                Double startFuel = 0.0;
                Double endFuel = 0.0;
                if (!TextUtils.isEmpty(record.getStartObdInfo().getV043())
                        && !"null".equals(record.getStartObdInfo().getV043())) {
                    startFuel = Double.parseDouble(record.getStartObdInfo()
                            .getV043());
                }
                if (!TextUtils.isEmpty(record.getEndObdInfo().getV043())
                        && !"null".equals(record.getEndObdInfo().getV043())) {
                    endFuel = Double.parseDouble(record.getEndObdInfo()
                            .getV043());
                }
                String fuel = "";
                // Fuel is the start V043 minus the end V043, the opposite order from distance.
                Double fuelUsed = startFuel - endFuel;
                // Any difference below 1, including zero or a negative value, shows the fixed text
                // 1升以内. For example, start 40.0 and end 37.5 give 2.5升.
                if (fuelUsed < 1) {
                    fuel = "1升以内";
                } else {
                    fuel = fuelUsed + "升";
                }
                holder.text7.setText(fuel);
            }

        }

        return convertView;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        return children.get(groupPosition).size();
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return groups.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded,
            View convertView, ViewGroup parent) {
        // convertView is ignored and a new header view is inflated on each call, so no header
        // holder is kept in a tag.
        convertView = inflater.inflate(R.layout.list_header, null);
        SingleTextHolder holder = new SingleTextHolder(this);
        holder.text = (TextView) convertView.findViewById(R.id.list_title);
        if (groups != null) {
            String group = groups.get(groupPosition);
            holder.text.setText(group);
        }

        return convertView;
    }

    @Override
    public final boolean hasStableIds() {
        // Ids are plain positions, so they do not stay with an item when the data changes.
        return false;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
