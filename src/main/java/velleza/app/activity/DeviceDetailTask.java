/*
 * Fetches the current device's detail record off the UI thread, stores it on the activity, and
 * then draws a geofence around the current device's offset position when the record reports a
 * positive fence width.
 */
package velleza.app.activity;

import android.os.AsyncTask;

import com.amap.api.maps.model.LatLng;

import java.util.HashMap;
import java.util.Map;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.Device;
import velleza.cc.push.ApiClient;

final class DeviceDetailTask extends AsyncTask {

    DeviceDetailTask(CopyOfgaodeMapActivity activity) {
        this.activity = activity;
    }

    final CopyOfgaodeMapActivity activity;

    @Override
    protected final Object doInBackground(Object... params) {
        Map requestParams = new HashMap();
        requestParams.put("SerialNumber", AppConfig.currentDevice.getSerialnumber());
        // Storing the record on the activity lets other code there read it after this task has
        // finished.
        activity.device = ApiClient.request("GetDeviceDetial", requestParams, Device.class);
        return activity.device;
    }

    @Override
    protected final void onPostExecute(Object result) {
        Device device = (Device) result;

        if (device != null) {
            LatLng position = new LatLng(AppConfig.currentDevice.getOffsetLat(), AppConfig.currentDevice.getOffsetLng());
            if (device.getGF_Width() > 0) {
                // 500 is only a fallback: activity.device was assigned the same object that
                // doInBackground returned, so the fetched width is normally used here.
                int width = 500;
                if (activity.device != null) {
                    width = activity.device.getGF_Width();
                }

                CopyOfgaodeMapActivity.drawFence(activity, position, width);
            }
        }

        super.onPostExecute(device);
    }

}
