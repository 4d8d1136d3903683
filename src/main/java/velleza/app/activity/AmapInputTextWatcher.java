package velleza.app.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.amap.api.search.core.AMapException;
import com.amap.api.search.core.Inputtips;

/**
 * Requests input tips on every text change, so each keystroke starts a new request and results may
 * arrive out of order.
 */
class AmapInputTextWatcher implements TextWatcher {
	final ActivityAMapSearchInput input;

	AmapInputTextWatcher(ActivityAMapSearchInput paramActivityAMapSearchInput) {
		this.input = paramActivityAMapSearchInput;
	}

	public final void afterTextChanged(Editable paramEditable) {
	}

	public final void beforeTextChanged(CharSequence paramCharSequence,
			int paramInt1, int paramInt2, int paramInt3) {
	}

	public final void onTextChanged(CharSequence paramCharSequence,
			int paramInt1, int paramInt2, int paramInt3) {
		String str = paramCharSequence.toString();
		// A new Inputtips is built per change and reports back through InputTipsListener.
		Inputtips localInputtips = new Inputtips(this.input, 
				new InputTipsListener(this));
		try {

			// The empty second argument is passed without a city restriction set here; failures
			// are only printed.
			localInputtips.requestInputtips(str, "");
			return;
		} catch (AMapException localAMapException) {
			localAMapException.printStackTrace();
		}
	}
}
