/*
 * Sends each edit of a text field as an input-tips query to the AMap search library, using the
 * city code held in LocationCache. A new Inputtips object, with an InputTipsListener wrapping this
 * watcher, is built for every change, so suggestions come back asynchronously through that
 * listener.
 */
package velleza.app.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.amap.api.search.core.AMapException;
import com.amap.api.search.core.Inputtips;

import velleza.cc.location.LocationCache;

final class AddressInputWatcher implements TextWatcher {

    final ActivityAmapNavigationInput activity;

    AddressInputWatcher(
            ActivityAmapNavigationInput activity) {
        super();
        this.activity = activity;
    }

    public final void afterTextChanged(Editable s) {
    }

    public final void beforeTextChanged(CharSequence s, int start, int count,
                                        int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before,
                                    int count) {
        // Runs on every edit with the whole current text, not just the changed range, so each edit
        // starts a fresh query. An emptied field is sent as an empty string.
        String text = s.toString();
        Inputtips inputtips = new Inputtips(activity, new InputTipsListener(this));
        try {
            // A thrown AMapException is only printed, and that edit gets no further handling here.
            inputtips.requestInputtips(text, LocationCache.cityCode);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }
}
