/*
 * Runs on the UI thread after each device poll and moves the map to AppConfig.currentDevice.
 */
package velleza.app.activity;

import android.util.Log;

import com.amap.api.maps.model.LatLng;

import velleza.cc.R;
import velleza.cc.config.AppConfig;

final class MapUpdateRunnable implements Runnable {

    private final DeviceLocationTimerTask task;

    MapUpdateRunnable(DeviceLocationTimerTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        if (AppConfig.currentDevice != null) {
            Log.i("画", "绘制界面:" + task.activity.trackMode);
            // In track modes 1 and 2, or before any point is known, the tip is shown and lastPoint
            // takes the device's offset coordinates; in other modes lastPoint keeps its first
            // value.
            if (task.activity.trackMode == 1
                    || task.activity.trackMode == 2
                    || task.activity.lastPoint == null) {
                String tip = task.activity.getResources().getString(R.string.device_changed);
                WebGoogleMapActivity.showTip(task.activity, tip);
                task.activity.lastPoint = new LatLng(AppConfig.currentDevice.getOffsetLat(),
                        AppConfig.currentDevice.getOffsetLng());
            }
            if (task.activity.trackMode == 2
                    || task.activity.trackMode == 1) {
                // With two or more points, lastPoint is appended only if it differs from the last
                // drawn point, so a device that has not moved adds no duplicate; with zero or one
                // point it is appended without that check.
                if (task.activity.pathPoints.size() > 1) {
                    LatLng lastDrawPoint = task.activity.pathPoints.get(task.activity.pathPoints.size() - 1);
                    if (!task.activity.lastPoint.equals(lastDrawPoint)) {
                        task.activity.pathPoints.add(task.activity.lastPoint);
                    }
                } else {
                    task.activity.pathPoints.add(task.activity.lastPoint);
                }
                WebGoogleMapActivity.redrawPath(task.activity);
            }
        }
    }

}
