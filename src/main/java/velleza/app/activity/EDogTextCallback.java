/*
 * Receives a text result: a non-empty one fills the search input and sets hasPermission, while an
 * empty or null one changes nothing.
 */
package velleza.app.activity;

import android.text.TextUtils;

import velleza.cc.common.StringCallback;

final class EDogTextCallback implements StringCallback {
	final EDogMainActivity activity;
	
	EDogTextCallback(EDogMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onResult(String result) {
		if (!TextUtils.isEmpty(result)) {
			activity.searchInput.setText(result);
			activity.hasPermission = true;
		}
	}
}
