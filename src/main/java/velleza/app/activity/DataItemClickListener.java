/*
 * Opens the FaXianDitu map screen for a tapped list row, passing the row's coordinates, a
 * show_point flag and a label made of its name, the device_speed string and its speed.
 */
package velleza.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import velleza.cc.R;
import velleza.cc.entity.EDOGData;

final class DataItemClickListener implements AdapterView.OnItemClickListener {
	final DataListHandlerCallback handler;

	DataItemClickListener(DataListHandlerCallback handler) {
		this.handler = handler;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent,
			View view, int position, long id) {
		EDOGData data;
		// Taps are ignored until a non-empty row list is loaded.
		if ((handler.activity.dataSet != null)
				&& (handler.activity.dataSet.getRows() != null)
				&& (handler.activity.dataSet.getRows().size() > 0)) {
			// Row 0 is the list's header.
			data = handler.activity.dataSet.getRows().get(position - 1);
			if (data == null)
				return;
			Intent intent = new Intent(
					handler.activity.getApplicationContext(), FaXianDitu.class);
			intent.putExtra("lat", data.getLat());
			intent.putExtra("lng", data.getLng());
			intent.putExtra("show_point", true);
			// For a row named X with speed 60, the label is X, then the device_speed text, then
			// 60.
			intent.putExtra("name", data.getName()
					+ handler.activity.getString(R.string.device_speed)
					+ data.getSpeed());
			handler.activity.startDetail(intent);
		}
		
	}
}
