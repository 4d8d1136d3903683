/*
 * Shows a list of EDOGData records, one edog_item row per record, with its name and labelled
 * latitude, longitude and speed. setItems keeps the list by reference, and a null list gives zero
 * rows. Each row stores its four TextViews in an EdogViewHolder as its tag, so recycled rows skip
 * the findViewById lookups.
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
import velleza.cc.entity.EDOGData;

/**
 * EDOGData 列表适配器
 */
public final class EdogAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private List<EDOGData> items;

	
	public EdogAdapter(Context context) {
		this.context = context;
		this.inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	public void setItems(List<EDOGData> dataItems) {
		this.items = dataItems;
	}
	
	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// With no list this returns the Integer 0 rather than a record; with a list, an
		// out-of-range position throws from List.get.
		return items != null ? items.get(position) : 0;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		EdogViewHolder holder ;
		if (view == null) {
			view = inflater.inflate(R.layout.edog_item, null);

			holder = new EdogViewHolder(this);
			holder.nameView = (TextView) view.findViewById(R.id.name_view);
			holder.latView = (TextView) view.findViewById(R.id.lat_value);
			holder.lngView = (TextView) view.findViewById(R.id.lng_value_);
			holder.speedView = (TextView) view.findViewById(R.id.speed_value);
			
			view.setTag(holder);
		} else {
			holder = (EdogViewHolder) view.getTag();
		}
		if(items != null){
			EDOGData info = items.get(position);
			// A null entry leaves the row's texts untouched, so a recycled row keeps what it
			// showed before.
			if(info != null){
				holder.latView.setText(context.getString(R.string.lat_) + info.getLat());
				// Appending an empty string makes a null name show as the text null.
				holder.nameView.setText(info.getName()+"");
				holder.lngView.setText(context.getString(R.string.lng_) + info.getLng());
				holder.speedView.setText(context.getString(R.string.speed) + info.getSpeed());
			}
		}

		return view;
	}

}
