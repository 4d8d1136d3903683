/*
 * Handles route search results for the map activity on the handler's thread. Code 2002 draws the
 * first route found as a line overlay and shows the step buttons. Code 2004 shows a connection
 * timeout toast. Other codes are ignored.
 */
package velleza.app.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import velleza.cc.R;
import velleza.cc.util.RouteLineOverlay;
import velleza.cc.util.ToastUtil;

@SuppressLint("HandlerLeak")
final class RouteHandler extends Handler {
	final CopyOfgaodeMapActivity activity;

	RouteHandler(CopyOfgaodeMapActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 2002) {
	    	// Only the first route is drawn; a null or empty list draws nothing.
	    	if (activity.routes != null && activity.routes.size() > 0) {        
                activity.route = activity.routes.get(0);
	            if (activity.route != null) {
	            	activity.routeOverlay = new RouteLineOverlay(activity, activity.map, activity.route);
	            	activity.routeOverlay.removeFromMap();
	                activity.routeOverlay.addToMap();
                    activity.zoomLayout.setVisibility(View.VISIBLE);
                    // The buttons start in the first-step state. RoutePreviousClickListener sets
                    // these same two icons again when showPrevious returns false.
                    activity.zoomInButton.setBackgroundResource(R.drawable.btn_start_dis_selector);
                    activity.zoomOutButton.setBackgroundResource(R.drawable.btn_backward_selector);
	            }
	        }
	    } else if (msg.what == 2004) {
	    	ToastUtil.show(
	    		activity.getApplicationContext(),
					activity.getString(R.string.socket_connect_timeout));
	    }
	}
}
