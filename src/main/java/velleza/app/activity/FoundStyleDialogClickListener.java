package velleza.app.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.baidu.mapapi.search.MKPoiInfo;

/**
 * Final step of the day-map path: opens FaXianDitu for the chosen POI with "which" set to "0" and
 * a "styles" index.
 */
class FoundStyleDialogClickListener implements
		DialogInterface.OnClickListener {
	final FoundListDialogClickListener parentListener;
	private final int index;

	FoundStyleDialogClickListener(
			FoundListDialogClickListener paramFoundListDialogClickListener,
			int paramInt) {
		this.parentListener = paramFoundListDialogClickListener;
		this.index = paramInt;
	}

	public final void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		Intent localIntent = new Intent(
				parentListener.dialogListener.activity, FaXianDitu.class);
		localIntent.putExtra("name",
				((MKPoiInfo) parentListener.dialogListener.activity.poiList
						.get(this.index)).name);
		// Unlike the night path, an empty phone number is passed through without a placeholder.
		localIntent.putExtra("phone",
				((MKPoiInfo) parentListener.dialogListener.activity.poiList
						.get(this.index)).phoneNum);
		localIntent.putExtra(
				"address",
				((MKPoiInfo) parentListener.dialogListener.activity.poiList
						.get(this.index)).address);
		localIntent.putExtra(
				"Lon",
				String.valueOf(((MKPoiInfo) parentListener.dialogListener.activity.poiList
						.get(this.index)).pt.getLongitudeE6() / 1000000.0D));
		localIntent.putExtra(
				"Lat",
				String.valueOf(((MKPoiInfo) parentListener.dialogListener.activity.poiList
						.get(this.index)).pt.getLatitudeE6() / 1000000.0D));
		localIntent.putExtra("which", "0");
		// The dialog items cluster, distinct and highlight map to styles "0", "1" and "2"; any
		// other value leaves "styles" unset.
		switch (paramInt) {
		case 0:
			localIntent.putExtra("styles", "0");
			break;
		case 1:
			localIntent.putExtra("styles", "1");
			break;
		case 2:
			localIntent.putExtra("styles", "2");
			break;
		}
		App_FoundListActivity.lastPoint = ((MKPoiInfo) parentListener.dialogListener.activity.poiList
				.get(this.index)).pt;
		parentListener.dialogListener.activity
				.openIntent(localIntent);
	}
}
