package velleza.app.activity;

import android.os.Handler;
import android.os.Message;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import velleza.cc.config.AppConfig;

/**
 * Places or moves the marker of the current device and moves the camera to it.
 */
final class LastLocationHandler extends Handler {

    final GaodeLastLocationActivity activity;

    LastLocationHandler(GaodeLastLocationActivity gaodelastlocationactivity) {
        super();
        this.activity = gaodelastlocationactivity;
    }

    public final void handleMessage(Message message) {
        if (AppConfig.currentDevice != null) {
            String s = activity.getResources().getString(2131361895);
            activity.showToast(s);
            LatLng latlng = new LatLng(
                    AppConfig.currentDevice.getOffsetLat(),
                    AppConfig.currentDevice.getOffsetLng());
            String s1 = AppConfig.currentDevice.getAddress();
            // A null address is treated as empty.
            if (s1 == null)
                s1 = "";
            // The address is split into two lines after 8 characters; the part after the break
            // also drops the last character. A 10-character address gives the first 8, a line
            // break, and the 9th only.
            if (s1.length() > 8)
                s1 = (new StringBuilder(String.valueOf(s1
                        .substring(0, 8)))).append("\r\n")
                        .append(s1.substring(8, s1.length() - 1))
                        .toString();
            String s2 = (new StringBuilder(String.valueOf(AppConfig.currentDevice
                    .getGpsTime()))).append(":").append(s1).toString();
            // Only one marker is created; later messages move it and update its text.
            if (activity.selectedMarker == null) {
                BitmapDescriptor bitmapdescriptor = BitmapDescriptorFactory
                        .fromResource(2130837933);
                MarkerOptions markeroptions = (new MarkerOptions())
                        .position(latlng)
                        .title(AppConfig.currentDevice.getDeviecName())
                        .icon(bitmapdescriptor).snippet(s2);
                activity.selectedMarker = activity.map
                        .addMarker(markeroptions);
            } else {
                activity.selectedMarker.setPosition(latlng);
                activity.selectedMarker.setSnippet(s2);
                activity.selectedMarker.setTitle(AppConfig.currentDevice
                        .getDeviecName());
            }
            // Uses the zoom the user last set, taken from the camera listener.
            activity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    latlng, activity.zoomLevel));
        } else
            activity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(22.542307329429289D, 114.08391416072845D),
                    activity.zoomLevel));
        super.handleMessage(message);
    }
}
