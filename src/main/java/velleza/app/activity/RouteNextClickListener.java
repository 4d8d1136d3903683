/*
 * Steps the route overlay forward one segment. zoomIn always gets the add icon, while zoomOut gets
 * the pause icon when showNext returns false and the backward icon otherwise. Nothing happens
 * before a route overlay exists.
 */
package velleza.app.activity;

import android.view.View;

import velleza.cc.R;

final class RouteNextClickListener implements View.OnClickListener {
	final CopyOfgaodeMapActivity activity;

	RouteNextClickListener(CopyOfgaodeMapActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void onClick(View v) {
		if(activity.routeOverlay != null){
	    	if(! activity.routeOverlay.showNext()){
	    		activity.zoomInButton.setBackgroundResource(R.drawable.icon_add_on);
	    		activity.zoomOutButton.setBackgroundResource(R.drawable.btn_pause_selector);
	    	}
	    	else {
	    		activity.zoomInButton.setBackgroundResource(R.drawable.icon_add_on);
	    		activity.zoomOutButton.setBackgroundResource(R.drawable.btn_backward_selector);
	    	}
	    }
	}
}
