/*
 * Runs on the UI thread after LocationFetchTask has put a fresh record into
 * AppConfig.currentDevice, and redraws the map from it. It places or moves a single device marker
 * and animates the camera to the device. In mode 2 it also appends the position to the activity's
 * trackPoints list and keeps one blue polyline in step with that list. When no device is selected,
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

final class LocationDrawTask implements Runnable {

    LocationDrawTask(LocationFetchTask task) {
        this.task = task;
    }

    final LocationFetchTask task;

    @Override
    public final void run() {

        if (AppConfig.currentDevice != null) {
            Log.i("画", "绘制界面:" + task.activity.mode);
            int mode = task.activity.mode;
            // In modes 1 and 2, or before any position is known, the position comes from the new
            // record's offset coordinates and a toast is shown; in other modes an existing
            // devicePosition is kept unchanged.
            if (mode == 1 || mode == 2 || task.activity.devicePosition == null) {
                task.activity.showToast(task.activity.getResources().getString(2131361895));
                task.activity.devicePosition = new LatLng(AppConfig.currentDevice.getOffsetLat(), AppConfig.currentDevice.getOffsetLng());
            }

            // The marker is created once and then reused, so repeated ticks move one marker
            // instead of stacking new ones.
            if (task.activity.deviceMarker == null) {
                BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(2130837933);
                MarkerOptions options = new MarkerOptions().position(task.activity.devicePosition).title(AppConfig.currentDevice.getDeviecName()).icon(icon);
                task.activity.deviceMarker = task.activity.map.addMarker(options);
            } else {
                task.activity.deviceMarker.setPosition(task.activity.devicePosition);
                task.activity.deviceMarker.setTitle(AppConfig.currentDevice.getDeviecName());
            }

            // 移动地图到设备位置
            task.activity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(task.activity.devicePosition, task.activity.zoomLevel));
            if (task.activity.mode == 2) {
                // A position equal to the last point is skipped, so a device that has not moved
                // adds nothing; below two points the check is bypassed, e.g. [A] plus A gives [A,
                // A].
                if (task.activity.trackPoints.size() > 1) {
                    LatLng last = task.activity.trackPoints.get(task.activity.trackPoints.size() - 1);
                    if (!task.activity.devicePosition.equals(last)) {
                        task.activity.trackPoints.add(task.activity.devicePosition);
                    }
                } else {
                    task.activity.trackPoints.add(task.activity.devicePosition);
                }

                // The line is created only when at least two points exist; later ticks refresh the
                // existing line instead of adding another.
                if (task.activity.routeLine == null) {
                    if (task.activity.trackPoints.size() > 1) {
                        PolylineOptions lineOptions = new PolylineOptions();
                        lineOptions.color(Color.BLUE).width(6f).addAll(task.activity.trackPoints);
                        task.activity.routeLine = task.activity.map.addPolyline(lineOptions);
                    }

                }

                // setPoints hands over the whole list again so the drawn line grows with each
                // appended point.
                if (task.activity.trackPoints.size() > 2) {
                    task.activity.routeLine.setPoints(task.activity.trackPoints);
                }

            }

        } else {
            // Without a selected device there is nothing to draw, so only the camera moves,
            // keeping the current zoom level.
            task.activity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(22.5423073294293, 114.08391416072845), task.activity.zoomLevel));
        }
    }
}
