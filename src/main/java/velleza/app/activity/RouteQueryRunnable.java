/*
 * Fetches the current device's track between activity.startDate and endDate, which
 * MapFieldClickListener sets, and shows either the route or a no-track tip.
 */
package velleza.app.activity;

import velleza.cc.R;
import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;

final class RouteQueryRunnable implements Runnable {

    private final WebGoogleMapActivity activity;

    RouteQueryRunnable(WebGoogleMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            ApiClient.init();
            String serialNumber = AppConfig.currentDevice.getSerialnumber();
            if (serialNumber != null && !serialNumber.equals("")) {
                activity.routeResult = ApiClient.queryTrack(serialNumber, activity.startDate, activity.endDate);
                if (activity.routeResult != null && !activity.routeResult.equals("")) {
                    WebGoogleMapActivity.showRouteResult(activity, activity.routeResult);
                } else {
                    String tip = activity.getString(R.string.no_track_info);
                    WebGoogleMapActivity.showTip(activity, tip);
                }
            }
        } catch (Exception e) {
        } finally {
            // finally dismisses the progress dialog on every path, including an empty serial
            // number and an exception such as a missing current device.
            activity.progressDialog.dismiss();
        }
    }

}
