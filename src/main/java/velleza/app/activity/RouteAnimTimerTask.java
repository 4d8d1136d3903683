/*
 * RouteLoadTask fills pendingPositions and schedules this job every 200 ms on pollTimer. Each run
 * posts its work to the UI thread, where one point is replayed into devicePosition, trackPoints
 * and the red routeLine, and the camera follows. When the queue is empty the timer is cancelled,
 * so a queue of N points plays for about N ticks.
 */
package velleza.app.activity;

import android.graphics.Color;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;

import java.util.TimerTask;

import velleza.cc.config.AppConfig;

/**
 * Playback tick: takes one queued point each run and advances the device marker, track line and
 * camera, on the UI thread.
 */
final class RouteAnimTimerTask extends TimerTask {

    RouteAnimTimerTask(RouteLoadTask task) {
        this.task = task;
    }

    final RouteLoadTask task;

    @Override
    public final void run() {
        task.activity.runOnUiThread(new Runnable() {
            public void run() {
                if (task.activity.pendingPositions.size() != 0) {
                    // counter records the queue length once, on the first tick with points, e.g.
                    // 80 queued points give 80; this task does not change it afterwards.
                    if (task.activity.counter == 0) {
                        task.activity.counter = task.activity.pendingPositions.size();
                    }

                    task.activity.devicePosition = task.activity.pendingPositions.poll();
                    // playbackMarker marks the first track point once. With an empty trackPoints
                    // list it stays null until a later tick finds a point.
                    if (task.activity.playbackMarker == null) {

                        if (task.activity.trackPoints != null && task.activity.trackPoints.size() > 0) {

                            LatLng first = task.activity.trackPoints.get(0);

                            task.activity.playbackMarker = CopyOfgaodeMapActivity.addPositionMarker(task.activity, first);
                        }
                    }

                    // The device marker is created once and then only moved, so playback shows a
                    // single moving marker.
                    if (task.activity.deviceMarker == null) {
                        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(2130837933);
                        MarkerOptions options = new MarkerOptions().position(task.activity.devicePosition).title(AppConfig.currentDevice.getDeviecName()).icon(icon);
                        task.activity.deviceMarker = task.activity.map.addMarker(options);
                    } else {
                        task.activity.deviceMarker.setPosition(task.activity.devicePosition);
                    }

                    if (task.activity.trackPoints.size() > 1) {
                        int count = task.activity.trackPoints.size();
                        LatLng last = task.activity.trackPoints.get(count - 1);
                        // A new position extends the track. A repeat of the last point adds a
                        // point marker at that spot instead, and no reference to that marker is
                        // kept.
                        if (!task.activity.devicePosition.equals(last)) {
                            task.activity.trackPoints.add(task.activity.devicePosition);
                        } else {
                            CopyOfgaodeMapActivity.addPositionMarker(task.activity, last);
                        }
                    } else {
                        // With zero or one stored point, the position is added without the
                        // duplicate check.
                        task.activity.trackPoints.add(task.activity.devicePosition);
                    }

                    // The line is created once two points exist; before that there is nothing to
                    // connect.
                    if (task.activity.routeLine == null) {
                        int pointCount = task.activity.trackPoints.size();
                        if (pointCount > 1) {
                            PolylineOptions lineOptions = new PolylineOptions().color(Color.RED).width(6f);
                            task.activity.routeLine = task.activity.map.addPolyline(lineOptions.addAll(task.activity.trackPoints));
                        }
                    }

                    int pointCount = task.activity.trackPoints.size();
                    // Passing the full list again keeps the drawn line matching trackPoints as it
                    // grows.
                    if (pointCount > 2) {
                        task.activity.routeLine.setPoints(task.activity.trackPoints);
                    }

                    task.activity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(task.activity.devicePosition, task.activity.zoomLevel));
                } else {
                    // With the queue drained, cancelling stops further ticks; any exception from
                    // cancel is ignored.
                    try {
                        task.activity.pollTimer.cancel();
                    } catch (Exception e) {
                    }
                }
            }
        });
    }
}
