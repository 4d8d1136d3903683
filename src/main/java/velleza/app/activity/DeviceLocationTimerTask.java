/*
 * Polls the server for the current device's latest record and feeds it to the map. On each timer
 * tick, run searches for one device and stores it in the shared AppConfig.currentDevice. It then
 * posts a MapUpdateRunnable to the UI thread, which reads that same field to move the marker and
 * extend the path.
 */
package velleza.app.activity;

import java.util.TimerTask;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.DeviceSearchOpt;
import velleza.cc.entity.MobileDevicAndLocation;
import velleza.cc.entity.MobileDevicAndLocationSet;
import velleza.cc.push.ApiClient;

final class DeviceLocationTimerTask extends TimerTask {

    final WebGoogleMapActivity activity;

    DeviceLocationTimerTask(WebGoogleMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            ApiClient.init();
            DeviceSearchOpt opt = new DeviceSearchOpt();
            // With no current device yet, no serial number is set, so the search is filtered by
            // login name alone and the first row returned becomes the current device.
            if (AppConfig.currentDevice != null) {
                opt.setSerialnumber(AppConfig.currentDevice.getSerialnumber());
            }
            opt.setLoginName(AppConfig.getAccount());
            opt.setIncludLow(false);
            opt.setPageIndex(1);
            opt.setPageSize(1);
            MobileDevicAndLocationSet deviceSet = ApiClient.searchDevices(opt);
            if (deviceSet != null) {
                if (deviceSet.getRows() != null) {
                    if (deviceSet.getRows().size() > 0) {
                        MobileDevicAndLocation device = deviceSet.getRows().get(0);
                        if (device != null) {
                            AppConfig.currentDevice = device;
                            activity.runOnUiThread(new MapUpdateRunnable(this));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // on failure the map is simply not updated
        }
    }

}
