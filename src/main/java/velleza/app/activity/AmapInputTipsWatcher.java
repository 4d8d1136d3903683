/*
 * Turns each edit of a text field into an input-tips query. onTextChanged builds a fresh Inputtips
 * request tied to the activity and to an InputTipsListener that wraps this watcher, and asks for
 * tips for the whole current text.
 */
package velleza.app.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.amap.api.search.core.AMapException;
import com.amap.api.search.core.Inputtips;

import velleza.cc.location.LocationCache;

 final class AmapInputTipsWatcher implements TextWatcher {
	final ActivityAmapNavigationInput activity;

	AmapInputTipsWatcher(ActivityAmapNavigationInput activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable s) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		String newText = s.toString();

		Inputtips inputTips = new Inputtips(activity,
				new InputTipsListener(this));
		try {
			// The search is limited to LocationCache.cityCode.
			inputTips.requestInputtips(newText, LocationCache.cityCode);
		} catch (AMapException e) {

			// A failed request is only printed; the field keeps working.
			e.printStackTrace();
		}
	}
}
