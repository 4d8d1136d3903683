/*
 * Shows search results as a list of titles through DeviceListDialog.showList and hands the tapped
 * PoiItem to an optional callback after dismissing. A title may be set before or after creation:
 * it is stored, used when the list layout is built, and pushed into the title view once that
 * exists.
 */
package velleza.cc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.amap.api.search.poisearch.PoiItem;

import java.util.ArrayList;
import java.util.List;

import velleza.cc.R;
import velleza.cc.callback.PoiSearchCallback;

/**
 * 搜索结果选择对话框: lists the found places by name; the tapped one goes to the callback.
 */
public final class PoiListDialog extends Dialog implements AdapterView.OnItemClickListener {
	private final List<PoiItem> poiItems;
	private PoiSearchCallback callback;
	private CharSequence title;
	private TextView titleView;

	public PoiListDialog(Context context, List<PoiItem> poiItems) {
		super(context, R.style.dialog);
		this.poiItems = poiItems;
	}

	public void setCallback(PoiSearchCallback callback) {
		this.callback = callback;
	}

	@Override
	public void setTitle(CharSequence title) {
		// Dialog.setTitle is not called, so the text appears only in the layout's title view.
		this.title = title;
		if (titleView != null) {
			titleView.setText(title);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		List<String> names = new ArrayList<String>();
		for (PoiItem item : poiItems) {
			names.add(item.getTitle());
		}
		DeviceListDialog.showList(this, title, names, this);
		titleView = (TextView) findViewById(R.id.dialog_title);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		dismiss();
		// Without a callback a tap only closes the dialog.
		if (callback != null) {
			callback.onPoiSelected(poiItems.get(position));
		}
	}
}
