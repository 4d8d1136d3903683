/*
 * Steps the route overlay back one segment. When showPrevious returns false, the buttons return to
 * the start and backward icons set when the route is first drawn; otherwise zoomIn shows the add
 * icon. Nothing happens without a route overlay.
 */
package velleza.app.activity;

import android.view.View;

import velleza.cc.R;

final class RoutePreviousClickListener implements View.OnClickListener {
	final CopyOfgaodeMapActivity activity;

	RoutePreviousClickListener(CopyOfgaodeMapActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void onClick(View v) {
		if(activity.routeOverlay != null){
	    	if(! activity.routeOverlay.showPrevious()){
	    		activity.zoomInButton.setBackgroundResource(R.drawable.btn_start_dis_selector);
	    		activity.zoomOutButton.setBackgroundResource(R.drawable.btn_backward_selector);
	    	}
	    	else {
	    		activity.zoomInButton.setBackgroundResource(R.drawable.icon_add_on);
	    		activity.zoomOutButton.setBackgroundResource(R.drawable.btn_backward_selector);
	    	}
	    }
	}
}
