package velleza.app.activity;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the five views of one POI list row, so PoiListAdapter can refill a recycled row without
 * looking the views up again.
 */
class PoiViewHolder {
	public ImageView icon;
	public TextView nameView;
	public TextView phoneView;
	public TextView addressView;
	public TextView longitudeView;
    final PoiListAdapter adapter;
	PoiViewHolder( PoiListAdapter adapter) {
		this.adapter = adapter;
	}
}
