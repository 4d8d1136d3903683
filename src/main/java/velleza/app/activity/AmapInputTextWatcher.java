/*
 * Asks the AMap input-tips service for suggestions each time the text in the search-input activity
 * changes. It sends the whole current text with an empty second argument and hands replies to an
 * InputTipsListener.
 */
package velleza.app.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.amap.api.search.core.AMapException;
import com.amap.api.search.core.Inputtips;

class AmapInputTextWatcher implements TextWatcher {
	final ActivityAMapSearchInput input;

	AmapInputTextWatcher(ActivityAMapSearchInput activity) {
		this.input = activity;
	}

	public final void afterTextChanged(Editable s) {
	}

	public final void beforeTextChanged(CharSequence s,
			int start, int count, int after) {
	}

	public final void onTextChanged(CharSequence s,
			int start, int before, int count) {
		String str = s.toString();
		// A new Inputtips and listener are built on every change, so each keystroke makes its own
		// request.
		Inputtips inputTips = new Inputtips(this.input, 
				new InputTipsListener(this));
		try {

			inputTips.requestInputtips(str, "");
			return;
		} catch (AMapException e) {
			// A failed request only prints its stack trace, and the next text change tries again.
			e.printStackTrace();
		}
	}
}
