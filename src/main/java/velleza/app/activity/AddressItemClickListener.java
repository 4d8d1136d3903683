/*
 * Handles a tap on a row of the activity's search history by copying that row's text into the
 * search box and the stored search key, then searching for it.
 */
package velleza.app.activity;

import android.view.View;
import android.widget.AdapterView;

final class AddressItemClickListener implements AdapterView.OnItemClickListener {
	
	final AdressSearchActivity activity;

	AddressItemClickListener(AdressSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// The item is read from historyList rather than the parent argument; a null item makes the
		// tap do nothing.
		Object item = activity.historyList.getItemAtPosition(position);
		if (item != null) {
			activity.searchInput.setText(item.toString());
			activity.searchKey = item.toString();
			activity.onSearch(activity.searchKey);
		}
	}
}
