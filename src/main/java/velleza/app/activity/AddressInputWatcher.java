package velleza.app.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.amap.api.search.core.AMapException;
import com.amap.api.search.core.Inputtips;

import velleza.cc.location.LocationCache;

/**
 * Requests input tips on every text change, restricted to the cached city code.
 */
final class AddressInputWatcher implements TextWatcher {

    final ActivityAmapNavigationInput activity;

    AddressInputWatcher(
            ActivityAmapNavigationInput activityamapnavigationinput) {
        super();
        this.activity = activityamapnavigationinput;
    }

    public final void afterTextChanged(Editable editable) {
    }

    public final void beforeTextChanged(CharSequence charsequence, int i, int j,
                                        int k) {
    }

    public final void onTextChanged(CharSequence charsequence, int i, int j,
                                    int k) {
        String s = charsequence.toString();
        // A new Inputtips object is made for each keystroke, so every change sends its own
        // request.
        Inputtips inputtips = new Inputtips(activity, new InputTipsListener(this));
        try {
            inputtips.requestInputtips(s, LocationCache.cityCode);
        } catch (AMapException amapexception) {
            amapexception.printStackTrace();
        }
    }
}
