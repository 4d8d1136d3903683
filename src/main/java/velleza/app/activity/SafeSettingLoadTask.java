/*
 * Loads the current device's details and its recent alarms in the background, then shows them on
 * the safety settings screen. doInBackground writes both results straight into the activity's
 * device and alarmSettings fields and returns the device. onPostExecute reads the device from its
 * argument but the alarms from the field, sets the four toggles from the device config, fills the
 * alarm list, and then calls finishInitializing.
 */
package velleza.app.activity;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import velleza.cc.adapter.AlarmAdapter;
import velleza.cc.common.DateUtils;
import velleza.cc.config.AppConfig;
import velleza.cc.entity.Device;
import velleza.cc.entity.Repo_AlarmSet;
import velleza.cc.entity.SHX913DOpt;
import velleza.cc.push.ApiClient;

final class SafeSettingLoadTask extends AsyncTask {

    SafeSettingLoadTask(ActivitySafeSetting activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object args[]) {
        // Without a current device nothing is fetched, and whatever activity.device already held
        // is returned.
        if (AppConfig.currentDevice != null) {
            HashMap params = new HashMap();
            params.put("SerialNumber", AppConfig.currentDevice.getSerialnumber());
            activity.device = ApiClient.getEntity("GetDeviceDetial", params, Device.class);
            // The same map serves the alarm query, so it is cleared to drop the detail call's
            // SerialNumber key; the alarm query uses the key spelled Serialnumber instead.
            params.clear(); 
            // The window runs from a fixed start date up to the formatted current date; page 1
            // with page size 5 fetches at most five alarms.
            params.put("StartTime", "2013-01-01");
            Date date = new Date(System.currentTimeMillis());
            params.put("EndTime", DateUtils.format(date));
            params.put("LoginName", AppConfig.account);
            params.put("Serialnumber", AppConfig.currentDevice.getSerialnumber());
            params.put("PageIndex", Integer.valueOf(1));
            params.put("AlarmType", Integer.valueOf(0));
            params.put("PageSize", Integer.valueOf(5));
            activity.alarmSettings = ApiClient.getEntitySet("Rep_SearchAlarm", params, Repo_AlarmSet.class);
        }
        return activity.device;
    }

	@SuppressWarnings("rawtypes")
	@Override
	protected final void onPostExecute(Object result) {
        SHX913DOpt opt;
        Device device =  (Device)result;
        // The toggles change only when both the device and its config are present; otherwise they
        // keep their current state.
        if (device != null && (opt = device.getSHX913Device_Config()) != null) {
            activity.toggleFirst.setChecked(opt.getAlV1());
            activity.toggleThird.setChecked(opt.getAlV3());
            activity.toggleFourth.setChecked(opt.getAlV4());
            activity.toggleSecond.setChecked(opt.getAlV2());
        }
        if (activity.alarmSettings != null) {
            ArrayList items = activity.alarmSettings.getRows();
            // An empty or missing row list leaves the previous adapter in place.
            if (items != null && items.size() > 0) {
                AlarmAdapter adapter = new AlarmAdapter(activity.context, items);
                activity.deviceList.setAdapter(adapter);
            }
        }
        // Called even when nothing loaded, so the activity is told initialization ended whether or
        // not data arrived.
        ActivitySafeSetting.finishInitializing(activity);
    }

    final ActivitySafeSetting activity;
}
