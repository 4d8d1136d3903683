/*
 * Submits the speed item at the tapped position through the activity's submitSpeed.
 */
package velleza.app.activity;

import android.view.View;
import android.widget.AdapterView;

final class SpeedItemClickListener implements AdapterView.OnItemClickListener {
	final DRS_SelectSpeedActivity1 activity;

	SpeedItemClickListener(DRS_SelectSpeedActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent,
			View view, int position, long id) {
		// The position indexes speedItems directly, with no header offset.
		SpeedItem speedItem = activity.speedItems
				.get(position);
		activity.submitSpeed(speedItem);
	}
}
