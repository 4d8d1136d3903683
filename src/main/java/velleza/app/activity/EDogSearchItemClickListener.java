/*
 * Opens the map screen for a tapped row of the short e-dog list built from dataSetCache. It passes
 * latitude, longitude, the show_point flag, and a name-plus-speed label. Unlike the paged list, it
 * indexes rows by position with no minus-one offset, so position 0 picks row 0. Taps are ignored
 * while the cache or its rows are null or empty.
 */
package velleza.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import velleza.cc.R;
import velleza.cc.entity.EDOGData;

final class EDogSearchItemClickListener implements AdapterView.OnItemClickListener {
	final EDogMessageHandler handler;

	EDogSearchItemClickListener(EDogMessageHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		if (handler.activity.dataSetCache != null
				&& handler.activity.dataSetCache.getRows() != null
				&& handler.activity.dataSetCache.getRows().size() > 0) {
			EDOGData data = handler.activity.dataSetCache.getRows()
					.get(position);
			if (data != null) {
				Intent intent = new Intent(
						handler.activity.getApplicationContext(),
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
