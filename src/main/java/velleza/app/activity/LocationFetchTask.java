/*
 * Timer job that asks the server for the current device's latest record and hands it to the UI
 * thread for drawing. It searches by serial number and account login name, asking for page 1 with
 * a page size of 1 and setIncludLow(true). It takes the first row, replaces
 * AppConfig.currentDevice with it, then posts LocationDrawTask. Nothing is posted when the result,
 * its rows or the first row is null or empty.
 */
package velleza.app.activity;

import java.util.List;
import java.util.TimerTask;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.DeviceSearchOpt;
import velleza.cc.entity.MobileDevicAndLocation;
import velleza.cc.entity.MobileDevicAndLocationSet;
import velleza.cc.push.ApiClient;

final class LocationFetchTask extends TimerTask {
    final CopyOfgaodeMapActivity activity;

    LocationFetchTask(CopyOfgaodeMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ApiClient.init();
        DeviceSearchOpt opt = new DeviceSearchOpt();
        MobileDevicAndLocation current = AppConfig.currentDevice;
        // With no current device the serial number is left unset, so the search is filtered by the
        // login name alone.
        if (current != null) {
            current = AppConfig.currentDevice;
            opt.setSerialnumber(current.getSerialnumber());
        }

        opt.setLoginName(AppConfig.getAccount());
        opt.setIncludLow(true);
        opt.setPageIndex(1);
        opt.setPageSize(1);
        MobileDevicAndLocationSet result = ApiClient.searchDevices(opt);
        if (result != null) {
            List rows = result.getRows();
            if (rows != null && rows.size() > 0) {
                MobileDevicAndLocation first = (MobileDevicAndLocation) rows.get(0);
                if (first != null) {
                    AppConfig.currentDevice = first;
                    activity.runOnUiThread(new LocationDrawTask(this));
                }
            }
        }
    }
}
