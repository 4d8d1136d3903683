/*
 * Feeds a list of POI maps into the found-list view, one app_foundlist_item row per map in items.
 * Each map must hold name, phone, address and long keys, whose toString values fill the row's text
 * views. The row icon comes from App_FoundListActivity.iconForIndex, and rows are recycled through
 * a PoiViewHolder kept in the view's tag.
 */
package velleza.app.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import velleza.cc.R;

class PoiListAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<HashMap<String, Object>> items;
	final App_FoundListActivity activity;

	public PoiListAdapter(
			App_FoundListActivity activity,
			Context context,
			ArrayList<HashMap<String, Object>> items) {
		this.activity = activity;
		this.context = context;
		this.items = items;
	}

	public final int getCount() {
		return this.items.size();
	}

	/**
	 * This returns the position itself rather than the map, so callers get an Integer equal to
	 * position.
	 */
	public final Object getItem(int position) {
		return position;
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView,
			ViewGroup parent) {
		PoiViewHolder holder;
		// A row is inflated and its views are looked up only when there is no view to recycle;
		// otherwise the cached holder is reused.
		if (convertView == null) {
			holder = new PoiViewHolder( this);
			convertView = LayoutInflater.from(this.context).inflate(
					R.layout.app_foundlist_item, null);
			holder.nameView = ((TextView) convertView
					.findViewById(R.id.item_name));
			holder.phoneView = ((TextView) convertView
					.findViewById(R.id.item_phone));
			holder.phoneView.setSelected(true);
			holder.addressView = ((TextView) convertView
					.findViewById(R.id.item_address));
			holder.longitudeView = ((TextView) convertView
					.findViewById(R.id.item_timeleft));
			holder.icon = ((ImageView) convertView
					.findViewById(R.id.item_icon));
			convertView.setTag(holder);
		} else {
			holder = (PoiViewHolder) convertView.getTag();
		}
		// The icon depends only on the row position, not on the item data.
		holder.icon.setImageResource(App_FoundListActivity.iconForIndex(position));
		holder.nameView.setText(this.items
				.get(position).get("name").toString());
		holder.phoneView.setText(this.items
				.get(position).get("phone").toString());
		holder.addressView.setText(this.items
				.get(position).get("address").toString());
		// The long value is shown in the item_timeleft view. A missing key or null value throws a
		// NullPointerException on toString.
		holder.longitudeView.setText("" + this.items
				.get(position).get("long").toString());
		return convertView;
	}
}
