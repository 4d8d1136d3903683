/*
 * Timer job for the second map screen that fetches the current device's latest record and posts
 * NavigateLocationDrawTask to draw it. The search uses the current serial number, the account
 * login name, page 1 with size 1, and setIncludLow(false). The first row replaces
 * AppConfig.currentDevice before drawing is posted. A null result, null or empty rows, or a null
 * first row leaves everything unchanged and posts nothing.
 */
package velleza.app.activity;

import java.util.List;
import java.util.TimerTask;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.DeviceSearchOpt;
import velleza.cc.entity.MobileDevicAndLocation;
import velleza.cc.entity.MobileDevicAndLocationSet;
import velleza.cc.push.ApiClient;

final class NavigateLocationFetchTask extends TimerTask {
    final CopyOfgaodeMapActivity1 activity;

    NavigateLocationFetchTask(CopyOfgaodeMapActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ApiClient.init();
        DeviceSearchOpt opt = new DeviceSearchOpt();
        MobileDevicAndLocation current = AppConfig.currentDevice;
        // When no device is selected yet, the serial number stays unset and only the login name
        // narrows the search.
        if (current != null) {
            current = AppConfig.currentDevice;
            opt.setSerialnumber(current.getSerialnumber());
        }

        opt.setLoginName(AppConfig.getAccount());
        opt.setIncludLow(false);
        opt.setPageIndex(1);
        opt.setPageSize(1);
        MobileDevicAndLocationSet result = ApiClient.searchDevices(opt);
        if (result != null) {
            List rows = result.getRows();
            if (rows != null && rows.size() > 0) {
                MobileDevicAndLocation first = (MobileDevicAndLocation) rows.get(0);
                if (first != null) {
                    AppConfig.currentDevice = first;
                    activity.runOnUiThread(new NavigateLocationDrawTask(this));
                }
            }
        }
    }


}
