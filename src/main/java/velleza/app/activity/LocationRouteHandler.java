/*
 * Handles route-search outcomes for GaodeMapLocationActivity on the handler's thread. For message
 * 2002, it takes the first entry of routeResults as selectedRoute, draws it with a new
 * RouteLineOverlay, shows the bottom bar and sets the button backgrounds. For 2004, it shows a
 * fixed route-failure toast. Other codes are ignored.
 */
package velleza.app.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import velleza.cc.util.RouteLineOverlay;
import velleza.cc.util.ToastUtil;

final class LocationRouteHandler extends Handler {

    final GaodeMapLocationActivity activity;

    LocationRouteHandler(GaodeMapLocationActivity activity) {
        super();
        this.activity = activity;
    }

    public final void handleMessage(Message message) {
        if (message.what == 2002) {
            if (activity.routeResults != null
                    && activity.routeResults.size() > 0) {
                activity.selectedRoute = activity.routeResults.get(0);
                if (activity.selectedRoute != null) {
                    activity.routeOverlay = new RouteLineOverlay(activity, activity.aMap,
                            activity.selectedRoute);
                    activity.routeOverlay.removeFromMap();
                    activity.routeOverlay.addToMap();
                    activity.bottomBar.setVisibility(View.VISIBLE);
                    // These backgrounds match the state ToggleRouteListener sets when showNext
                    // returns false.
                    activity.leftButton.setBackgroundResource(2130837863);
                    activity.rightButton.setBackgroundResource(2130837566);
                }
            }
        } else if (message.what == 2004) {
            ToastUtil
                    .show(activity.getApplicationContext(),
                            "获取路线失败，暂不支持跨市路线获取");
        }
    }
}
