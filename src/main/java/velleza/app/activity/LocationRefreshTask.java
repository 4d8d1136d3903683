package velleza.app.activity;

import java.util.TimerTask;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.DeviceSearchOpt;
import velleza.cc.entity.MobileDevicAndLocation;
import velleza.cc.entity.MobileDevicAndLocationSet;
import velleza.cc.push.ApiClient;

/**
 * Timer task that reloads the newest location of the current device and asks the handler to
 * redraw.
 */
final class LocationRefreshTask extends
        TimerTask {
    final GaodeLastLocationActivity activity;

    LocationRefreshTask(GaodeLastLocationActivity activity) {
        super();
        this.activity = activity;
    }

    public final void run() {
        ApiClient.prepare();
        DeviceSearchOpt searchOpt = new DeviceSearchOpt();
        // Without a current device no serial filter is set, so the account's first device is
        // returned.
        if (AppConfig.currentDevice != null)
            searchOpt.setSerialnumber(AppConfig.currentDevice
                    .getSerialnumber());
        searchOpt.setLoginName(AppConfig.getAccount());
        searchOpt.setPageIndex(1);
        // A page size of 1: only the first row is used; a null set or an empty row list leaves
        // the current device as it is.
        searchOpt.setPageSize(1);
        MobileDevicAndLocationSet result = ApiClient
                .getDeviceList(searchOpt);
        MobileDevicAndLocation device = result == null
                || result.getRows() == null
                || result.getRows().isEmpty() ? null
                : result.getRows().get(0);
        if (device != null) {
            AppConfig.currentDevice = device;
            // The handler runs on its own thread and reads AppConfig.currentDevice, which this
            // task has just set.
            activity.handler.sendEmptyMessage(0);
        }
    }
}
