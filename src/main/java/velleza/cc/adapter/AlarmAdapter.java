/*
 * Shows a list of Repo_Alarm items, one row per alarm, with its type text and formatted GPS time.
 * Rows are reused through AlarmHolder objects kept in each view's tag. A null list counts as empty
 * in getCount and getItem.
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
import velleza.cc.common.DateUtils;
import velleza.cc.entity.Repo_Alarm;

public final class AlarmAdapter extends BaseAdapter {

    private List<Repo_Alarm> alarms = null;
    private Context context = null;

    public AlarmAdapter(Context context, List<Repo_Alarm> alarms) {
        this.context = context;
        this.alarms = alarms;
    }

    @Override
    public final int getCount() {
        return alarms != null ? alarms.size() : 0;

    }

    @Override
    public final Object getItem(int position) {
        return alarms != null ? alarms.get(position) : null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        AlarmHolder holder;
        // A new row is inflated and its two text views are looked up once. A recycled row brings
        // its holder back in the tag, which avoids repeated findViewById calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item, null);
            holder = new AlarmHolder(this);
            holder.typeView = (TextView) convertView
                    .findViewById(R.id.alarmType);
            holder.timeView = (TextView) convertView
                    .findViewById(R.id.addTime);
            convertView.setTag(holder);
        } else {
            holder = (AlarmHolder) convertView.getTag();
        }
        Repo_Alarm alarm = alarms.get(position);
        // A null entry leaves the row's texts as they were.
        if (alarm != null) {
            // The alarm_type string resource is a format pattern, and the alarm's type text is
            // filled into it.
            String typeStr = String.format(context.getString(R.string.alarm_type), alarm.getAlarmTypeStr());

            holder.typeView.setText(typeStr);
            holder.timeView.setText(DateUtils.format(alarm.getGpsTime()));
        }
        return convertView;
    }

}
