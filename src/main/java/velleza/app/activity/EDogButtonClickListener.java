/*
 * Routes clicks on the e-dog screen's two search controls: the search icon calls doSelect and the
 * search button calls doAdd, and any other view is ignored.
 */
package velleza.app.activity;

import android.view.View;

import velleza.cc.R;

final class EDogButtonClickListener implements View.OnClickListener {
	final EDogMainActivity activity;
	
	EDogButtonClickListener(EDogMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.searchIcon:
			activity.doSelect(v);
			break;
		case R.id.searchButton:
			activity.doAdd(v);
			break;
		}
	}
}
