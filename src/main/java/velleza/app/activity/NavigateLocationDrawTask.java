/*
 * Runs on the UI thread after NavigateLocationFetchTask has stored a fresh record in
 * AppConfig.currentDevice, and redraws the map of the second activity from it. It places or moves
 * one device marker at location and animates the camera there. When queryMode is 2, it appends the
 * position to pathPoints and keeps one blue polyline matching that list. With no selected device
 * it only centres the map on a fixed default coordinate.
 */
package velleza.app.activity;

import android.graphics.Color;
import android.util.Log;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;

import velleza.cc.config.AppConfig;

final class NavigateLocationDrawTask implements Runnable {
    final NavigateLocationFetchTask task;

    NavigateLocationDrawTask(NavigateLocationFetchTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        if (AppConfig.currentDevice != null) {
            Log.i("画", "绘制界面:" + task.activity.queryMode);

            int mode = task.activity.queryMode;
            // In query modes 1 and 2, or before any location exists, the position is rebuilt from
            // the record's offset coordinates and a toast is shown; other modes keep the previous
            // location.
            if (mode == 1 || mode == 2 || task.activity.location == null) {
                task.activity.showToast(task.activity.getResources().getString(2131361895));
                task.activity.location = new LatLng(AppConfig.currentDevice.getOffsetLat(), AppConfig.currentDevice.getOffsetLng());
            }
            // Creating the marker only once keeps a single device marker on the map across ticks.
            if (task.activity.deviceMarker == null) {
                BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(2130837933);
                MarkerOptions options = new MarkerOptions().position(task.activity.location).title(AppConfig.currentDevice.getDeviecName()).icon(icon);
                task.activity.deviceMarker = task.activity.map.addMarker(options);
            } else {
                task.activity.deviceMarker.setPosition(task.activity.location);
                task.activity.deviceMarker.setTitle(AppConfig.currentDevice.getDeviecName());
            }

            task.activity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(task.activity.location, task.activity.zoomLevel));
            if (task.activity.queryMode == 2) {
                // Repeated positions are dropped once two or more points exist; with zero or one
                // point the new position is always added, so [A] plus A becomes [A, A].
                if (task.activity.pathPoints.size() > 1) {
                    LatLng last = task.activity.pathPoints.get(task.activity.pathPoints.size() - 1);
                    if (!task.activity.location.equals(last)) {
                        task.activity.pathPoints.add(task.activity.location);
                    }
                } else {
                    task.activity.pathPoints.add(task.activity.location);
                }

                // The polyline needs two points, so it is first built on the tick that reaches
                // two, then reused.
                if (task.activity.polyline == null) {
                    if (task.activity.pathPoints.size() > 1) {
                        PolylineOptions lineOptions = new PolylineOptions();
                        lineOptions.color(Color.BLUE).width(6f).addAll(task.activity.pathPoints);
                        task.activity.polyline = task.activity.map.addPolyline(lineOptions);
                    }
                }

                // Resetting the full point list makes the existing line follow every newly
                // appended position.
                if (task.activity.pathPoints.size() > 2) {
                    task.activity.polyline.setPoints(task.activity.pathPoints);
                }
            }
        } else {
            // No selected device means no marker or path; the camera just moves to the fixed
            // coordinate at the current zoom.
            task.activity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(22.5423073294293, 114.08391416072845), task.activity.zoomLevel));
        }
    }
}
