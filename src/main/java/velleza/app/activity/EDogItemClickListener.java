/*
 * Opens the map screen for a tapped row of the paged e-dog list. It passes the row's latitude,
 * longitude, a show_point flag, and a label made of its name, a localized speed caption and its
 * speed. Taps are ignored while dataSet or its rows are null or empty, and a null row opens
 * nothing.
 */
package velleza.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import velleza.cc.R;
import velleza.cc.entity.EDOGData;

final class EDogItemClickListener implements AdapterView.OnItemClickListener {
	final EDogMessageHandler handler;

	EDogItemClickListener(EDogMessageHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		if (handler.activity.dataSet != null
				&& handler.activity.dataSet.getRows() != null
				&& handler.activity.dataSet.getRows().size() > 0) {
			// Row 0 is the list's header, as in the device list.
			EDOGData data = handler.activity.dataSet.getRows().get(
					position - 1);
			if (data != null) {
				Intent intent = new Intent(handler.activity.getApplicationContext(),
						FaXianDitu.class);
				intent.putExtra("lat", data.getLat());
				intent.putExtra("lng", data.getLng());
				intent.putExtra("show_point", true);
				intent.putExtra("name", (data.getName()) + handler.activity
						.getString(R.string.edog_detail_speed)
						+ (data.getSpeed()));
				handler.activity.openActivity(intent);
			}
		}
	}
}
