/*
 * NavigateRouteLoadTask fills trackQueue and then schedules this job every 200 ms on refreshTimer;
 * each run posts its work to the UI thread. One point is polled per tick into location, so a queue
 * of N points plays for about N ticks. Message 1 is sent before drawing and message 0 after
 * pathPoints has grown. When the queue is empty, message 2 is sent and refreshTimer is cancelled.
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
 * Playback tick that sends progress messages to the handler and moves the marker, path and camera,
 * on the UI thread.
 */
final class NavigateRouteAnimTimerTask extends TimerTask {

    NavigateRouteAnimTimerTask(NavigateRouteLoadTask task) {

        this.task = task;
    }

    final NavigateRouteLoadTask task;

    @Override
    public final void run() {
        // Map objects and views are changed here, so the work is posted to the UI thread rather
        // than run on the timer thread.
        task.activity.runOnUiThread(new Runnable() {
            public void run() {
                if (task.activity.trackQueue.size() != 0) {
                    task.activity.handler.sendEmptyMessage(1);
                    // index is fixed once to the queue length on the first tick, e.g. 120 queued
                    // points give 120, so progress is measured against the original count.
                    if (task.activity.index == 0) {
                        task.activity.index = task.activity.trackQueue.size();
                    }

                    task.activity.location = task.activity.trackQueue.poll();
                    // selectedMarker marks the first path point once. If pathPoints starts empty
                    // it stays null on the first tick and is set on the next.
                    if (task.activity.selectedMarker == null) {
                        if (task.activity.pathPoints != null && task.activity.pathPoints.size() > 0) {

                            LatLng first = task.activity.pathPoints.get(0);
                            task.activity.selectedMarker = CopyOfgaodeMapActivity1.addPointMarker(task.activity, first);
                        }
                    }

                    if (task.activity.deviceMarker == null) {
                        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(2130837933);
                        MarkerOptions options = new MarkerOptions().position(task.activity.location).title(AppConfig.currentDevice.getDeviecName()).icon(icon);
                        task.activity.deviceMarker = task.activity.map.addMarker(options);
                    } else {
                        task.activity.deviceMarker.setPosition(task.activity.location);
                    }

                    if (task.activity.pathPoints.size() > 1) {
                        LatLng last = task.activity.pathPoints.get(task.activity.pathPoints.size() - 1);
                        // A new position extends the path. A repeat of the last point instead
                        // places a point marker there and keeps it in tempMarker, replacing the
                        // previous reference.
                        if (!task.activity.location.equals(last)) {
                            task.activity.pathPoints.add(task.activity.location);
                        } else {
                            task.activity.tempMarker = CopyOfgaodeMapActivity1.addPointMarker(task.activity, last);
                        }
                    } else {
                        task.activity.pathPoints.add(task.activity.location);
                    }

                    // The red polyline is built once two points exist; after that only its points
                    // are updated.
                    if (task.activity.polyline == null) {
                        if (task.activity.pathPoints.size() > 1) {
                            PolylineOptions lineOptions = new PolylineOptions();
                            lineOptions.color(Color.RED).width(6f).addAll(task.activity.pathPoints);
                            task.activity.polyline = task.activity.map.addPolyline(lineOptions);
                        }
                    }

                    // Passing the full list again keeps the drawn line in step with pathPoints.
                    if (task.activity.pathPoints.size() > 2) {
                        task.activity.polyline.setPoints(task.activity.pathPoints);
                    }

                    task.activity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(task.activity.location, task.activity.zoomLevel));
                    // Sent after pathPoints has grown, so the progress shown already counts this
                    // tick's point.
                    task.activity.handler.sendEmptyMessage(0);
                } else {


                    // With the queue drained, message 2 restores the bottom layout before the
                    // timer is cancelled so no further ticks run; any exception from these calls
                    // is ignored.
                    try {
                        task.activity.handler.sendEmptyMessage(2);
                        task.activity.refreshTimer.cancel();
                    } catch (Exception e) {
                    }
                }
            }
        });
    }
}
