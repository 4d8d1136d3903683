/*
 * Acts on the first choice made for a tapped POI in the found list. Option 0 opens a second dialog
 * offering three styles, and any other option opens FaXianDitu at once. The POI is looked up in
 * the list activity's poiList by the position stored at construction, and its name, phone, address
 * and coordinates travel as string extras.
 */
package velleza.app.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import velleza.cc.R;

class FoundListDialogClickListener implements
		DialogInterface.OnClickListener {
	private final int index;
	final FoundListItemClickListener itemListener;

	FoundListDialogClickListener(
			FoundListItemClickListener itemListener,
			int index) {
		this.itemListener = itemListener;
		this.index = index;
	}

	public final void onClick(DialogInterface dialog,
			int which) {
		// The style dialog gets the same index, so FoundStyleDialogClickListener can build the
		// intent for this POI; its cancel button only closes it.
		if (which == 0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					itemListener.activity);
			builder.setTitle(R.string.daystyle);
			String[] styles = new String[3];
			styles[0] = itemListener.activity.getString(R.string.cluster);
			styles[1] = itemListener.activity.getString(R.string.distinct);
			styles[2] = itemListener.activity.getString(R.string.highlight);
			builder
					.setItems(styles,
							new FoundStyleDialogClickListener(this,
									this.index))
					.setNegativeButton(R.string.cancel, null).create()
					.show();
			return;
		} else {
			Intent intent = new Intent(
					itemListener.activity, FaXianDitu.class);
			intent.putExtra("name",
					itemListener.activity.poiList.get(this.index).name);
			// An empty phone number is replaced by the nofor4s string, so the phone extra carries
			// that text instead of an empty value.
			if (!itemListener.activity.poiList.get(this.index).phoneNum
					.equals("")) {

				intent
						.putExtra(
								"phone",
								itemListener.activity.poiList
										.get(this.index).phoneNum);

			} else {

				intent.putExtra("phone",
						itemListener.activity.getString(R.string.nofor4s));

			}
			intent
					.putExtra(
							"address",
							itemListener.activity.poiList
									.get(this.index).address);
			// E6 coordinates are integers in millionths of a degree, so dividing by 1e6 gives
			// degrees; for example, 116404000 becomes "116.404".
			intent
					.putExtra(
							"Lon",
							String.valueOf(itemListener.activity.poiList
									.get(this.index).pt.getLongitudeE6() / 1000000.0D));
			intent
					.putExtra(
							"Lat",
							String.valueOf(itemListener.activity.poiList
									.get(this.index).pt.getLatitudeE6() / 1000000.0D));
			// The which extra is "1" on this direct path and "0" on the style path.
			intent.putExtra("which", "1");
			App_FoundListActivity.lastPoint = itemListener.activity.poiList
					.get(this.index).pt;
			itemListener.activity
					.openIntent(intent);
			return;
		}
	}
}
