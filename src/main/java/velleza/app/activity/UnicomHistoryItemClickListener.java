/*
 * Receives item taps on the history list and takes no action on them.
 */
package velleza.app.activity;

import android.view.View;
import android.widget.AdapterView;

final class UnicomHistoryItemClickListener implements AdapterView.OnItemClickListener {

	private final UnicomHistoryListActivity activity;

	UnicomHistoryItemClickListener(UnicomHistoryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {

	}

}
