/*
 * Shows TypeItem entries as icon-and-label cells inflated from the grid_items layout. The list is
 * given at construction and kept by reference, with no null check. Each cell keeps its ImageView
 * and TextView in a MenuViewHolder stored as the view tag, so recycled cells are refilled without
 * lookups.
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
import velleza.app.activity.TypeItem;

/**
 * 图标文字项适配器
 */
public final class MenuAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private List<TypeItem> items;

	public MenuAdapter(Context context, List<TypeItem> dataItems) {
		this.context = context;
		this.items = dataItems;
		this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		MenuViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.grid_items, null);

			holder = new MenuViewHolder(this);
			holder.iconView = (ImageView) view.findViewById(R.id.ItemImage);
			holder.textView = (TextView) view.findViewById(R.id.ItemText);
			view.setTag(holder);
		} else {
			holder = (MenuViewHolder) view.getTag();
		}
		TypeItem info = items.get(position);
		// A null entry leaves a recycled cell showing its earlier icon and text.
		if(info != null){
			holder.textView.setText(info.getName());
			// getIconResId is used as a drawable resource id, which setImageResource loads.
			holder.iconView.setImageResource(info.getIconResId());
		}

		return view;
	}

}
