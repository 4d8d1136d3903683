/*
 * Opens the screen for a tapped settings row by comparing the row's title with the activity's
 * title strings.
 */
package velleza.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import velleza.cc.common.UpdateManager;

final class SettingItemClickListener implements AdapterView.OnItemClickListener {

	private final SettingActivity activity;

	SettingItemClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = null;
		SettingItem item = (SettingItem) activity.listView.getItemAtPosition(position);
		if (item != null) {
			// Titles are compared with equals in this order: contract, update, about, feedback.
			// The update entry checks for a new version in place, and any other title opens the
			// data list screen. A null item does nothing.
			if (item.getTitle().equals(activity.contractTitle)) {
				intent = new Intent(activity.getApplicationContext(), ContractActitity.class);
				activity.openIntent(intent);
			} else if (item.getTitle().equals(activity.updateTitle)) {
				UpdateManager mgr = new UpdateManager(activity);
				mgr.checkUpdate();
			} else if (item.getTitle().equals(activity.aboutTitle)) {
				intent = new Intent(activity.getApplicationContext(), aboutActivity.class);
				activity.openIntent(intent);
			} else if (item.getTitle().equals(activity.feedbackTitle)) {
				intent = new Intent(activity.getApplicationContext(), FeedbackActivity.class);
				activity.openIntent(intent);
			} else {
				intent = new Intent(activity.getApplicationContext(), DRS_DataListActivity.class);
				activity.openIntent(intent);
			}
		}
	}

}
