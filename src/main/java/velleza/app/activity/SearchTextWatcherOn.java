/*
 * Runs a suggestion search with the full text after every edit and sets visibleFlag to true; the
 * before-change and on-change callbacks do nothing. SearchTextWatcherOff differs only by setting
 * the flag to false.
 */
package velleza.app.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcherOn implements TextWatcher {
	final App_MyLocationBaidu activity;

	SearchTextWatcherOn(App_MyLocationBaidu activity) {
        this.activity = activity;
    }

	@Override
	public final void afterTextChanged(Editable s) {
		String keyword = s.toString();

        activity.mkSearch.suggestionSearch(keyword, null);
        activity.visibleFlag = true;
		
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
