/*
 * Shows the current device's last reported position on the AMap map whenever a message arrives;
 * the message content is not read. It reads AppConfig.currentDevice and builds a snippet of GPS
 * time and address. It creates the marker on first use, or moves and relabels selectedMarker
 * afterwards, then animates the camera there at the zoom CameraChangeListener last recorded.
 * Without a current device, it only moves the camera to a fixed fallback point.
 */
package velleza.app.activity;

import android.os.Handler;
import android.os.Message;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import velleza.cc.config.AppConfig;

final class LastLocationHandler extends Handler {

    final GaodeLastLocationActivity activity;

    LastLocationHandler(GaodeLastLocationActivity activity) {
        super();
        this.activity = activity;
    }

    public final void handleMessage(Message message) {
        if (AppConfig.currentDevice != null) {
            String tip = activity.getResources().getString(2131361895);
            activity.showToast(tip);
            LatLng latlng = new LatLng(
                    AppConfig.currentDevice.getOffsetLat(),
                    AppConfig.currentDevice.getOffsetLng());
            String address = AppConfig.currentDevice.getAddress();
            // A null address is treated as empty so the length check and the concatenation below
            // work.
            if (address == null)
                address = "";
            // Addresses longer than eight characters get a line break after the eighth; an address
            // of eight or fewer characters stays on one line.
            if (address.length() > 8)
                address = address.substring(0, 8) + "\r\n"
                        + address.substring(8, address.length() - 1);
            String snippet = AppConfig.currentDevice.getGpsTime() + ":" + address;
            // The marker is created once and then reused, so repeated refreshes do not stack
            // markers on the map.
            if (activity.selectedMarker == null) {
                BitmapDescriptor icon = BitmapDescriptorFactory
                        .fromResource(2130837933);
                MarkerOptions options = (new MarkerOptions())
                        .position(latlng)
                        .title(AppConfig.currentDevice.getDeviecName())
                        .icon(icon).snippet(snippet);
                activity.selectedMarker = activity.map
                        .addMarker(options);
            } else {
                activity.selectedMarker.setPosition(latlng);
                activity.selectedMarker.setSnippet(snippet);
                activity.selectedMarker.setTitle(AppConfig.currentDevice
                        .getDeviecName());
            }
            activity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    latlng, activity.zoomLevel));
        } else
            activity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(22.542307329429289D, 114.08391416072845D),
                    activity.zoomLevel));
        super.handleMessage(message);
    }
}
