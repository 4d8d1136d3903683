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
        String serialString;
        String plateString;
        
        if (hasFocus) {
            if (view.getId() == 2131492961) {
            	serialString = activity.serialInput.getText().toString();
                if (!TextUtils.isEmpty(serialString))
                    (new CarSeriesLoadTask(activity)).execute(serialString);
            } else if (view.getId() == 2131492963) {
                plateString = activity.plateInput.getText().toString();
                if (!TextUtils.isEmpty(plateString)) {
                    CarDataSearchBox searchBox = new CarDataSearchBox();
                    searchBox.setCarSeriesName(plateString);
                    (new CarDataSearchTask(activity)).execute(searchBox);
                }
            }
        }
    }

    final ActivityToggleCarType activity;
}
