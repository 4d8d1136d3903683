package velleza.app.activity;

import android.graphics.Color;
import android.util.Log;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;

import velleza.cc.config.AppConfig;

/**
 * Runs on the UI thread and draws the fetched location: it moves the marker, moves the camera and,
 * in mode 2, extends the live track line.
 */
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
            // In modes 1 and 2 every fetch moves the position; in other modes it is set only once,
            // while still null.
            if (mode == 1 || mode == 2 || task.activity.devicePosition == null) {
                task.activity.showToast(task.activity.getResources().getString(2131361895));
                LatLng position = new LatLng(AppConfig.currentDevice.getOffsetLat(), AppConfig.currentDevice.getOffsetLng());
                task.activity.devicePosition = position;
            }

            Marker marker = task.activity.deviceMarker;
            // The marker is created once and then moved, so the map never holds duplicate device
            // markers.
            if (marker == null) {
                BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(2130837933);
                MarkerOptions options = new MarkerOptions().position(task.activity.devicePosition).title(AppConfig.currentDevice.getDeviecName()).icon(icon);
                Marker added = task.activity.map.addMarker(options);
                task.activity.deviceMarker = added;
            } else {
                task.activity.deviceMarker.setPosition(task.activity.devicePosition);
                task.activity.deviceMarker.setTitle(AppConfig.currentDevice.getDeviecName());
            }

            // 移动地图到设备位置
            task.activity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(task.activity.devicePosition, task.activity.zoomLevel));
            int currentMode = task.activity.mode;
            if (currentMode == 2) {
                // Mode 2 records the live track, adding a point only when it differs from the last
                // one, so a device that stays still does not add repeats.
                List points = task.activity.trackPoints;
                if (points.size() > 1) {
                    int count = task.activity.trackPoints.size();
                    LatLng last = (LatLng) task.activity.trackPoints.get(count - 1);
                    LatLng position = task.activity.devicePosition;
                    if (!position.equals(last)) {
                        List trackPoints = task.activity.trackPoints;
                        LatLng newPosition = task.activity.devicePosition;
                        trackPoints.add(newPosition);
                    }
                } else {
                    List trackPoints = task.activity.trackPoints;
                    LatLng newPosition = task.activity.devicePosition;
                    trackPoints.add(newPosition);
                }

                Polyline line = task.activity.routeLine;
                // A polyline needs at least two points, so it is created only once the track has
                // two.
                if (line == null) {
                    int pointCount = task.activity.trackPoints.size();
                    if (pointCount > 1) {
                        PolylineOptions lineOptions = new PolylineOptions();
                        PolylineOptions colored = lineOptions.color(Color.BLUE);
                        PolylineOptions sized = colored.width(6f);
                        List trackPoints = task.activity.trackPoints;
                        PolylineOptions filled = sized.addAll(trackPoints);
                        Polyline added = task.activity.map.addPolyline(filled);
                        task.activity.routeLine = added;
                    }

                }

                int pointCount = task.activity.trackPoints.size();
                // Checking for more than two points skips the update right after creation, when
                // the line already holds both points.
                if (pointCount > 2) {
                    Polyline routeLine = task.activity.routeLine;
                    List trackPoints = task.activity.trackPoints;
                    routeLine.setPoints(trackPoints);
                }

            }

        } else {
            // With no location known, the camera goes to a fixed default point.
            task.activity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(22.5423073294293, 114.08391416072845), task.activity.zoomLevel));
        }
    }
}
