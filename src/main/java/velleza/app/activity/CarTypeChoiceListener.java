package velleza.app.activity;

import android.content.DialogInterface;

final class CarTypeChoiceListener
implements android.content.DialogInterface.OnClickListener {

    CarTypeChoiceListener(ActivityToggleCarType activitytogglecartype, int i, String as[]) {
        activity = activitytogglecartype;
        resId = i;
        items = as;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int which) {
        switch (resId) {
        case 2131492960:
        	activity.serialInput.setText(items[which]);
            break;
        case 2131492962:
        	activity.plateInput.setText(items[which]);
        	break;
        case 2131492964:
	        activity.brandInput.setText(items[which]);
		    activity.selectedIndex = which;
        default:
			break;
        }
 
        dialoginterface.dismiss();
    }

    private final String items[];
    final ActivityToggleCarType activity;
    private final int resId;
}
