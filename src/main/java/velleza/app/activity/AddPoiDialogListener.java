/*
 * Handles the choice made in an add-point dialog on the map activity: option 0 puts the activity
 * into a point-picking state, and any other option changes nothing.
 */
package velleza.app.activity;

import android.content.DialogInterface;
import android.view.View;

class AddPoiDialogListener implements DialogInterface.OnClickListener {
	final App_MyLocationBaidu activity;

	AddPoiDialogListener(App_MyLocationBaidu activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog,
			int which) {
		// Option 0 shows a fixed prompt toast, sets navigating and routeSearchFlag to true and
		// reveals hintView before returning.
		if (which == 0) {
			App_MyLocationBaidu.showApplicationToast(this.activity, "请在地图上选择要增加的POI点的坐标");
			this.activity.navigating = true;
			this.activity.hintView.setVisibility(View.VISIBLE);
			this.activity.routeSearchFlag = true;
			return;
		} else {
			// value is read but not used
			double accuracy = this.activity.accuracyValue;
		}
	}
}
