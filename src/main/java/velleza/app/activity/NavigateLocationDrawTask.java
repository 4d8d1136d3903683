package velleza.app.activity;

import android.graphics.Color;
import android.util.Log;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;

import velleza.cc.config.AppConfig;

/**
 * Draws the polled location on the UI thread; queryMode 2 extends the live path.
 */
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
            // In modes 1 and 2 the position is always refreshed; otherwise it is set only while
            // still null.
            if (mode == 1 || mode == 2 || task.activity.location == null) {
                task.activity.showToast(task.activity.getResources().getString(2131361895));
                LatLng position = new LatLng(AppConfig.currentDevice.getOffsetLat(), AppConfig.currentDevice.getOffsetLng());
                task.activity.location = position;
            }
            // The marker is created once and then reused, so no duplicates appear.
            if (task.activity.deviceMarker == null) {
                BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(2130837933);
                MarkerOptions options = new MarkerOptions().position(task.activity.location).title(AppConfig.currentDevice.getDeviecName()).icon(icon);
                task.activity.deviceMarker = task.activity.map.addMarker(options);
            } else {
                task.activity.deviceMarker.setPosition(task.activity.location);
                task.activity.deviceMarker.setTitle(AppConfig.currentDevice.getDeviecName());
            }

            task.activity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(task.activity.location, task.activity.zoomLevel));
            // Adds a point only when it differs from the last one, so repeats are not recorded.
            if (task.activity.queryMode == 2) {
                int pointCount = task.activity.pathPoints.size();
                if (pointCount > 1) {
                    int count = task.activity.pathPoints.size();
                    LatLng last = task.activity.pathPoints.get(count - 1);
                    LatLng position = task.activity.location;
                    if (!position.equals(last)) {
                        task.activity.pathPoints.add(task.activity.location);
                    }
                } else {
                    task.activity.pathPoints.add(task.activity.location);
                }

                // Two points are needed before a polyline can be created.
                if (task.activity.polyline == null) {
                    int size = task.activity.pathPoints.size();
                    if (size > 1) {
                        PolylineOptions lineOptions = new PolylineOptions();
                        PolylineOptions colored = lineOptions.color(Color.BLUE);
                        PolylineOptions sized = colored.width(6f);
                        List pathPoints = task.activity.pathPoints;
                        PolylineOptions filled = sized.addAll(pathPoints);
                        Polyline added = task.activity.map.addPolyline(filled);
                        task.activity.polyline = added;
                    }
                }

                int size = task.activity.pathPoints.size();
                // Checking for more than two points skips the update just after creation.
                if (size > 2) {
                    Polyline polyline = task.activity.polyline;
                    List pathPoints = task.activity.pathPoints;
                    polyline.setPoints(pathPoints);
                }
            }
        } else {
            // With no location known, the camera goes to a fixed default point.
            task.activity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(22.5423073294293, 114.08391416072845), task.activity.zoomLevel));
        }
    }
}
