/*
 * Applies a pick from a list dialog to the car type form, choosing the target text field by the
 * view id the dialog was built with.
 */
package velleza.app.activity;

import android.content.DialogInterface;

final class CarTypeChoiceListener
implements android.content.DialogInterface.OnClickListener {

    CarTypeChoiceListener(ActivityToggleCarType activity, int resId, String items[]) {
        this.activity = activity;
        this.resId = resId;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (resId) {
        case 2131492960:
        	activity.brandInput.setText(items[which]);
            break;
        case 2131492962:
        	activity.seriesInput.setText(items[which]);
        	break;
        // The model case also records the chosen position in selectedIndex, which indexes the
        // carTypeList filled by CarDataSearchTask; it then falls through to default, which only
        // breaks.
        case 2131492964:
	        activity.modelInput.setText(items[which]);
		    activity.selectedIndex = which;
        default:
			break;
        }
 
        // Reached for every id, so an unknown id still closes the dialog.
        dialog.dismiss();
    }

    private final String items[];
    final ActivityToggleCarType activity;
    private final int resId;
}
