/*
 * Loads data on a worker thread and stores the results on EDogMainActivity1: first the device
 * list, then a first page of data entries. It then posts to the activity's pageHandler so the UI
 * thread can show the result. The device list is fetched only while deviceSet is still null, so
 * later runs reuse it. The data query runs every time.
 */
package velleza.app.activity;

import android.os.Message;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.DeviceSearchOpt;
import velleza.cc.entity.EDOGDDataSet;
import velleza.cc.entity.EDOGDataSearchOpt;
import velleza.cc.entity.MobileDevicAndLocationSet;
import velleza.cc.push.ApiClient;

final class DeviceListLoader implements Runnable {
    final EDogMainActivity1 activity;

    DeviceListLoader(EDogMainActivity1 activity) {
        super();
        this.activity = activity;
    }

    public final void run() {
        if (activity.deviceSet == null) {
            activity.searchOpt = new DeviceSearchOpt();
            activity.searchOpt.setLoginName(AppConfig.getAccount());
            activity.searchOpt.setIncludLow(true);
            activity.searchOpt.setDeviceType(13);
            // Page index and size come from the activity's fields, so paging is driven there.
            activity.searchOpt.setPageIndex(activity.pageIndex);
            activity.searchOpt.setPageSize(activity.pageSize);
            activity.deviceSet = ApiClient.invoke(
                    "GetDeviceList", "Opt",
                    activity.searchOpt,
                    MobileDevicAndLocationSet.class);
        }
        // Cleared before the new Opt is put, so paramMap holds only this query's parameters.
        activity.paramMap.clear();
        EDOGDataSearchOpt dataOpt = new EDOGDataSearchOpt();
        dataOpt.setPageIndex(1);
        dataOpt.setPageSize(20);
        // Without a logged-in user, the name filter is left unset.
        if (AppConfig.currentUser != null)
            dataOpt.setName(AppConfig.currentUser.getLoginName());
        activity.paramMap.put("Opt", dataOpt);
        activity.dataSet = ApiClient.query(
                "SearchEDOGData", "Opt", dataOpt, EDOGDDataSet.class);
        // A message is posted whether or not dataSet is null, so the receiver must check dataSet
        // itself.
        if (activity.dataSet != null) {
            Message message = new Message();
            activity.pageHandler.sendMessage(message);
        } else {
            Message message = new Message();
            activity.pageHandler.sendMessage(message);
        }
    }
}
