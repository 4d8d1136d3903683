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

/**
 * Adapter over maps keyed "name", "phone", "address" and "long". A missing key or null value
 * throws in getView.
 */
class PoiListAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<HashMap<String, Object>> items;
	final App_FoundListActivity activity;

	public PoiListAdapter(
			App_FoundListActivity paramApp_FoundListActivity,
			Context paramContext,
			ArrayList<HashMap<String, Object>> paramArrayList) {
		this.activity = paramApp_FoundListActivity;
		this.context = paramContext;
		this.items = paramArrayList;
	}

	public final int getCount() {
		return this.items.size();
	}

	/**
	 * Returns the position rather than the row data; callers index the backing list themselves.
	 */
	public final Object getItem(int paramInt) {
		return paramInt;
	}

	public final long getItemId(int paramInt) {
		return paramInt;
	}

	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		PoiViewHolder localPoiViewHolder;
		// Recycled rows reuse the holder stored in the tag, so the findViewById lookups happen
		// once per inflated view.
		if (paramView == null) {
			localPoiViewHolder = new PoiViewHolder( this);
			paramView = LayoutInflater.from(this.context).inflate(
					R.layout.app_foundlist_item, null);
			localPoiViewHolder.nameView = ((TextView) paramView
					.findViewById(R.id.item_name));
			localPoiViewHolder.phoneView = ((TextView) paramView
					.findViewById(R.id.item_phone));
			// Selecting the phone view lets a marquee ellipsize scroll without focus.
			localPoiViewHolder.phoneView.setSelected(true);
			localPoiViewHolder.addressView = ((TextView) paramView
					.findViewById(R.id.item_address));
			localPoiViewHolder.longitudeView = ((TextView) paramView
					.findViewById(R.id.item_timeleft));
			localPoiViewHolder.icon = ((ImageView) paramView
					.findViewById(R.id.item_icon));
			paramView.setTag(localPoiViewHolder);
		} else {
			localPoiViewHolder = (PoiViewHolder) paramView.getTag();
		}
		// The icon depends only on the position, not on the data.
		localPoiViewHolder.icon.setImageResource(App_FoundListActivity.iconForIndex(paramInt));
		localPoiViewHolder.nameView.setText(((HashMap<String, Object>) this.items
				.get(paramInt)).get("name").toString());
		localPoiViewHolder.phoneView.setText(((HashMap<String, Object>) this.items
				.get(paramInt)).get("phone").toString());
		localPoiViewHolder.addressView.setText(((HashMap<String, Object>) this.items
				.get(paramInt)).get("address").toString());
		// The "long" value goes into the item_timeleft view.
		localPoiViewHolder.longitudeView.setText("" + ((HashMap<String, Object>) this.items
				.get(paramInt)).get("long").toString());
		return paramView;
	}
}
