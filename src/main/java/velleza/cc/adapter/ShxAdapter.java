/*
 * Lists SHX913Response readings, one list_item_shx row each, showing a labelled name, unit and
 * update time, and the value followed by its unit. setItems replaces the list by reference. While
 * no list is set, getCount reports 0 and getItem returns null. Each row stores an ShxViewHolder as
 * its tag with one image view and four text views, but only the text views are filled here.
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
import velleza.cc.entity.SHX913Response;

/**
 * SHX913 数据列表适配器
 */
public final class ShxAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private List<SHX913Response> items;

	
	public ShxAdapter(Context context) {
		this.context = context;
		this.inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	public void setItems(List<SHX913Response> dataItems) {
		this.items = dataItems;
	}
	
	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ShxViewHolder holder ;
		if (view == null) {
			view = inflater.inflate(R.layout.list_item_shx, null);

			holder = new ShxViewHolder(this);
			// The image view is looked up and kept but never set in getView, so it shows whatever
			// the layout gives it.
			holder.iconView = (ImageView) view.findViewById(R.id.profile_image);
			holder.nameView = (TextView) view.findViewById(R.id.name_view);
			holder.unitView = (TextView) view.findViewById(R.id.unit_view);
			holder.valueView = (TextView) view.findViewById(R.id.value_view);
			holder.timeView = (TextView) view.findViewById(R.id.time_view);
			
			view.setTag(holder);
		} else {
			holder = (ShxViewHolder) view.getTag();
		}
		// The list is indexed here without a null check; this relies on getCount returning 0 while
		// the list is null.
		SHX913Response shx913Response = items.get(position);
		if(shx913Response != null){
			holder.unitView.setText(context.getString(R.string.unit) + shx913Response.getDanwei());
			holder.nameView.setText(context.getString(R.string.name) + shx913Response.getName());
			holder.timeView.setText(context.getString(R.string.time) + shx913Response.getUpdateTime());
			// The unit is shown twice, on its own labelled line and after the value; for example,
			// value 12 with unit kg shows the value label followed by 12kg.
			holder.valueView.setText(context.getString(R.string.value)+shx913Response.getValue() + shx913Response.getDanwei());
		}

		return view;
	}

}
