/*
 * Background job that downloads the current device's track between the given start and end times
 * and starts its replay on the second map screen. It queues every returned position into
 * trackQueue and then schedules NavigateRouteAnimTimerTask on a new refreshTimer. A missing serial
 * number or an empty reply shows a toast instead. The progress dialog is closed in every case.
 */
package velleza.app.activity;

import com.amap.api.maps.model.LatLng;

import java.util.LinkedList;
import java.util.Timer;

import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;

final class NavigateRouteLoadTask implements Runnable {

    private final String queryEnd;
    private final String queryStart;

    NavigateRouteLoadTask(CopyOfgaodeMapActivity1 activity, String queryStart, String queryEnd) {

        this.queryStart = queryStart;
        this.queryEnd = queryEnd;
        this.activity = activity;
    }

    final CopyOfgaodeMapActivity1 activity;

    @Override
    public final void run() {
        try {
            ApiClient.init();
            String serialnumber = AppConfig.currentDevice.getSerialnumber();
            // A null or empty serial number cannot be queried, so only the error toast is posted
            // and no request is made.
            if (serialnumber == null || "".equals(serialnumber)) {

                activity.runOnUiThread(new NavigateShowErrorRunnable(this));
            } else {
                // The queue is created only when absent, so points from an earlier load that were
                // not yet replayed stay ahead of the new ones.
                if (activity.trackQueue == null) {
                    activity.trackQueue = new LinkedList();
                }

                String track = ApiClient.queryTrack(serialnumber, queryStart, queryEnd);
                if (track != null && !track.equals("")) {
                    // Records are separated by ';' and fields by ','; the third and fourth fields
                    // are latitude and longitude, e.g. "a,b,30.1,120.2" queues LatLng(30.1,
                    // 120.2).
                    String[] records = track.split(";");

                    for (int index = 0; index < records.length; ++index) {
                        String[] fields = records[index].split(",");
                        // A record with fewer than four fields or a non-numeric value throws and
                        // jumps to the catch; points queued before it stay, but no timer is
                        // started.
                        double lat = Double.parseDouble(fields[2]);
                        double lng = Double.parseDouble(fields[3]);
                        LatLng position = new LatLng(lat, lng);
                        activity.trackQueue.offer(position);
                    }

                    activity.refreshTimer = new Timer();
                    // The first tick runs immediately, then one point is replayed every 200 ms.
                    activity.refreshTimer.schedule(new NavigateRouteAnimTimerTask(this), 0, 200);
                } else {
                    activity.runOnUiThread(new NavigateShowNoDataRunnable(this));
                }
            }
        } catch (Exception e) {
            // 出错时只关闭进度框
        } finally {

            // Posted from finally, so the dialog closes whether loading succeeded, found no data
            // or threw.
            activity.runOnUiThread(new NavigateDismissRunnable(this));
        }

    }
}
