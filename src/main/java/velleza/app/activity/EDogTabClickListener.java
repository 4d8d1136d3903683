/*
 * Switches the e-dog screen's tabs. Every click first resets both buttons to their normal images
 * and records the clicked view's ID as currentTabId, then highlights the chosen button and calls
 * switchTab. Any other ID still becomes currentTabId but highlights nothing.
 */
package velleza.app.activity;

import android.view.View;

import velleza.cc.R;

final class EDogTabClickListener implements View.OnClickListener {
	final EDogMainActivity activity;

	EDogTabClickListener(EDogMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.addButton.setBackgroundResource(R.drawable.add_normal);
		activity.selectButton.setBackgroundResource(R.drawable.sel_normal);
		activity.currentTabId = v.getId();
		switch (v.getId()) {
		case R.id.leftButton:
			activity.addButton.setBackgroundResource(R.drawable.add_selected);
			activity.switchTab(R.id.leftButton);
			break;
		case R.id.rightButton:
			activity.selectButton.setBackgroundResource(R.drawable.sel_selected);
			activity.switchTab(R.id.rightButton);
			break;
		}
	}
}
