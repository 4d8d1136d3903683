/*
 * Answers a tap on a found POI by asking which of two map variants to open. The tapped position is
 * handed to FoundListDialogClickListener, which acts on the answer.
 */
package velleza.app.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import velleza.cc.R;

class FoundListItemClickListener implements
		AdapterView.OnItemClickListener {
	final App_FoundListActivity activity;

	FoundListItemClickListener(
			App_FoundListActivity activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView<?> parent,
			View view, int position, long id) {
		final String[] items = new String[2];
		items[0] = activity.getString(R.string.day_carmap);
		items[1] = activity.getString(R.string.night_carmap);
		AlertDialog.Builder builder = new AlertDialog.Builder(
				activity);
		builder.setTitle(R.string.chose_map);
		// Item index 0 is the first string and leads on to the style dialog; index 1 opens the map
		// straight away.
		builder.setItems(items,
				new FoundListDialogClickListener(this, position));
		builder.create().show();
	}
}
