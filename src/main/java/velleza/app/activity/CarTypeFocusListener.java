/*
 * Starts the same series and model lookups as CarTypeClickListener when a view gains focus,
 * matching two view ids other than the ones the click listener uses.
 */
package velleza.app.activity;

import android.text.TextUtils;
import android.view.View;

import velleza.cc.entity.CarDataSearchBox;

final class CarTypeFocusListener
implements android.view.View.OnFocusChangeListener {

    CarTypeFocusListener(ActivityToggleCarType activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        String brandName;
        String seriesName;
        
        // Losing focus never starts a lookup.
        if (hasFocus) {
            if (view.getId() == 2131492961) {
            	brandName = activity.brandInput.getText().toString();
                // Empty brand text skips the series lookup; every focus gain with text starts a
                // fresh task, so focusing the view repeatedly repeats the request.
                if (!TextUtils.isEmpty(brandName))
                    (new CarSeriesLoadTask(activity)).execute(brandName);
            } else if (view.getId() == 2131492963) {
                seriesName = activity.seriesInput.getText().toString();
                // Models are looked up by series name alone, as in the click path.
                if (!TextUtils.isEmpty(seriesName)) {
                    CarDataSearchBox searchBox = new CarDataSearchBox();
                    searchBox.setCarSeriesName(seriesName);
                    (new CarDataSearchTask(activity)).execute(searchBox);
                }
            }
        }
    }

    final ActivityToggleCarType activity;
}
