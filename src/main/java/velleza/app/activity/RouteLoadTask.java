/*
 * Background job that downloads the current device's track between the given start and end times
 * and starts its replay on the first map screen. It queues each returned position into
 * pendingPositions and schedules RouteAnimTimerTask on a new pollTimer. A missing serial number or
 * an empty reply shows a toast instead. The progress dialog is closed in every case.
 */
package velleza.app.activity;

import com.amap.api.maps.model.LatLng;

import java.util.LinkedList;
import java.util.Timer;

import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;

final class RouteLoadTask implements Runnable {

    private final String queryEnd;
    private final String queryStart;

    RouteLoadTask(CopyOfgaodeMapActivity activity, String queryStart, String queryEnd) {
        this.queryStart = queryStart;
        this.queryEnd = queryEnd;
        this.activity = activity;
    }

    final CopyOfgaodeMapActivity activity;

    @Override
    public final void run() {
        try {
            ApiClient.init();
            String serialnumber = AppConfig.currentDevice.getSerialnumber();
            // Without a serial number there is nothing to query, so only the error toast is
            // posted.
            if (serialnumber == null || "".equals(serialnumber)) {
                activity.runOnUiThread(new ShowErrorRunnable(this));
            } else {
                // The queue is created only if absent, so any points still waiting from an earlier
                // load are replayed before the new ones.
                if (activity.pendingPositions == null) {
                    activity.pendingPositions = new LinkedList();
                }

                String track = ApiClient.queryTrack(serialnumber, queryStart, queryEnd);
                if (track != null && !track.equals("")) {
                    // Each ';'-separated record is a comma list whose third and fourth fields are
                    // latitude and longitude, e.g. "a,b,30.1,120.2" queues LatLng(30.1, 120.2).
                    String[] records = track.split(";");
                    int index = 0;
                    while (index < records.length) {
                        String[] fields = records[index].split(",");
                        // A short or non-numeric record throws into the catch, leaving earlier
                        // points queued but starting no timer.
                        double lat = Double.parseDouble(fields[2]);
                        double lng = Double.parseDouble(fields[3]);
                        LatLng position = new LatLng(lat, lng);
                        activity.pendingPositions.offer(position);
                        ++index;
                    }

                    activity.pollTimer = new Timer();
                    // The first tick runs immediately, then one point every 200 ms.
                    activity.pollTimer.schedule(new RouteAnimTimerTask(this), 0, 200);
                } else {
                    activity.runOnUiThread(new ShowNoDataRunnable(this));
                }
            }
        } catch (Exception e) {
            // 出错时只关闭进度框
        } finally {
            // Posted from finally, so the progress dialog closes after success, no data or an
            // exception.
            activity.runOnUiThread(new DismissProgressRunnable(this));
        }
    }
}
