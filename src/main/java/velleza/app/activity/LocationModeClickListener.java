/*
 * Click listener that steps the route overlay back with showPrevious and sets the two navigation
 * buttons' backgrounds from its result.
 */
package velleza.app.activity;

import android.view.View;

final class LocationModeClickListener implements View.OnClickListener{
	
	/**
	 * activity
	 */
	final GaodeMapLocationActivity activity;

	LocationModeClickListener(GaodeMapLocationActivity mapLocationActivity) {		
		this.activity=mapLocationActivity;
	}

	@Override
	public final void onClick(View v) {
		// Nothing happens until a route overlay exists.
		if(activity.routeOverlay!=null ){
			// The left button gets the same drawable either way; only the right button's drawable
			// depends on whether showPrevious returned true.
			if(!activity.routeOverlay.showPrevious()){
				activity.leftButton.setBackgroundResource(2130837567);
				activity.rightButton.setBackgroundResource(2130837821);
			}else{
				activity.leftButton.setBackgroundResource(2130837567);
				activity.rightButton.setBackgroundResource(2130837566);
			}
		}
	}
	
	
}
