/*
 * Opens FaXianDitu for one POI after a display style is picked, reaching the list activity through
 * the parent dialog listener and its item listener. It packs the POI at the stored index into
 * string extras, sets which to "0" and records the point in App_FoundListActivity.lastPoint before
 * opening.
 */
package velleza.app.activity;

import android.content.DialogInterface;
import android.content.Intent;

class FoundStyleDialogClickListener implements
		DialogInterface.OnClickListener {
	final FoundListDialogClickListener parentListener;
	private final int index;

	FoundStyleDialogClickListener(
			FoundListDialogClickListener parentListener,
			int index) {
		this.parentListener = parentListener;
		this.index = index;
	}

	public final void onClick(DialogInterface dialog,
			int which) {
		Intent intent = new Intent(
				parentListener.itemListener.activity, FaXianDitu.class);
		intent.putExtra("name",
				parentListener.itemListener.activity.poiList
						.get(this.index).name);
		// Unlike the direct path in FoundListDialogClickListener, the phone is passed as it is,
		// even when it is empty.
		intent.putExtra("phone",
				parentListener.itemListener.activity.poiList
						.get(this.index).phoneNum);
		intent.putExtra(
				"address",
				parentListener.itemListener.activity.poiList
						.get(this.index).address);
		intent.putExtra(
				"Lon",
				String.valueOf(parentListener.itemListener.activity.poiList
						.get(this.index).pt.getLongitudeE6() / 1000000.0D));
		intent.putExtra(
				"Lat",
				String.valueOf(parentListener.itemListener.activity.poiList
						.get(this.index).pt.getLatitudeE6() / 1000000.0D));
		intent.putExtra("which", "0");
		// The chosen item index becomes the styles extra as a string, so item 2 gives "2"; any
		// other index adds no styles extra.
		switch (which) {
		case 0:
			intent.putExtra("styles", "0");
			break;
		case 1:
			intent.putExtra("styles", "1");
			break;
		case 2:
			intent.putExtra("styles", "2");
			break;
		}
		App_FoundListActivity.lastPoint = parentListener.itemListener.activity.poiList
				.get(this.index).pt;
		parentListener.itemListener.activity
				.openIntent(intent);
	}
}
