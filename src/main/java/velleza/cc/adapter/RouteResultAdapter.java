/*
 * Lists Baidu map route plans, one row per plan. Each row shows the plan's distance in kilometres,
 * its travel time in hours and minutes, and the same hint text. Rows reuse the device list's view
 * ids: the title view holds the distance, the address view holds the duration, and the time view
 * holds the hint.
 */
package velleza.cc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.search.MKRoutePlan;

import java.util.List;

import velleza.cc.R;

public final class RouteResultAdapter extends BaseAdapter {
    private List<MKRoutePlan> plans;
    private Context context;
    private LayoutInflater inflater;
    /**
     * This one hint is shown unchanged on every row.
     */
    private CharSequence hint = null;


    public RouteResultAdapter(Context context, List<MKRoutePlan> plans, String hint) {
        this.context = context;
        this.plans = plans;
        this.hint = hint;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return plans.size();
    }

    @Override
    public final Object getItem(int position) {
        return plans.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        RoutePlanHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.route_list_item, null);
            holder = new RoutePlanHolder(this);
            // The icon view is cached, but getView never sets it, so it keeps what the layout
            // gives it.
            holder.iconView = (ImageView) convertView.findViewById(R.id.list_icon);
            holder.distanceView = (TextView) convertView.findViewById(R.id.list_title);
            holder.durationView = (TextView) convertView
                    .findViewById(R.id.address);
            holder.hintView = (TextView) convertView
                    .findViewById(R.id.time);
            convertView.setTag(holder);
        } else {
            holder = (RoutePlanHolder) convertView.getTag();
        }
        MKRoutePlan plan = plans.get(position);
        if (plan != null) {

            int distance = plan.getDistance();
            // getDistance is divided by 1000.0 to give kilometres. For example, 12345 becomes
            // 12.345 and is shown as 12.345千米.
            holder.distanceView.setText(context.getString(R.string.route_distance) + distance / 1000.0 + "千米");
            holder.durationView.setText(context.getString(R.string.route_time) + getTimeText(plan.getTime()));
            holder.hintView.setText(hint);
        }
        return convertView;
    }

    // time is given in seconds
    private String getTimeText(int time) {
        // Integer division splits the seconds. For example, 5430 gives hour 1 and minutes (5430 −
        // 3600) / 60 = 30, shown as 1小时30分钟. Under an hour, only the minutes show, and leftover
        // seconds are dropped.
        int hour = time / 60 / 60;
        int mininus = (time - hour * 60 * 60) / 60;
        String result = hour > 0 ? hour + "小时" : "";
        result += mininus + "分钟";
        return result;
    }

}
