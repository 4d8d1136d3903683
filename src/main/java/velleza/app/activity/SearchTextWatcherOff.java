/*
 * Runs a suggestion search with the full text after every edit and sets visibleFlag to false; the
 * before-change and on-change callbacks do nothing. SearchTextWatcherOn differs only by setting
 * the flag to true.
 */
package velleza.app.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcherOff implements TextWatcher {
	final App_MyLocationBaidu activity;

	SearchTextWatcherOff(App_MyLocationBaidu activity) {
        this.activity = activity;
    }

	@Override
	public final void afterTextChanged(Editable s) {
		String keyword = s.toString();
	    activity.mkSearch.suggestionSearch(keyword, null);
	    activity.visibleFlag = false;
		
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		
	}
}
