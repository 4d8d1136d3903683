/*
 * Closes the route info panel. It leaves map-picking mode, hides busInfoView, clears whichever
 * input was being picked (start when pickingStart, otherwise end), and reopens the search dialog
 * if one exists.
 */
package velleza.app.activity;

import android.view.View;

import velleza.cc.R;

final class HidePanelClickListener implements View.OnClickListener{
	final App_MyLocationBaidu activity;

	HidePanelClickListener(App_MyLocationBaidu activity) {
        this.activity = activity;
    }

	@Override
	public final void onClick(View v) {
	    activity.routeSearchFlag = false;
	    activity.busInfoView.setVisibility(View.GONE);
	    if (activity.pickingStart) {
	    	activity.startInput.setText(R.string.str_emptymessage);
	    } else {
	    	activity.endInput.setText(R.string.str_emptymessage);
	    }

	    if (activity.searchDialog != null) {
	    	activity.searchDialog.show();
        }
	}
}
