package velleza.app.activity;

import android.os.AsyncTask;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.SHX913DOpt;
import velleza.cc.push.ApiClient;

final class SafeSettingSaveTask extends AsyncTask {

    SafeSettingSaveTask(ActivitySafeSetting activitysafesetting) {
        activity = activitysafesetting;
    }

    @Override
    protected final Object doInBackground(Object aobj[]) {
        SHX913DOpt opts[] = (SHX913DOpt[])aobj;
        return ApiClient.callMethodWithJson("SetSHX913DOpt", (new StringBuilder("{\"Serialnumber\":\"")).append(AppConfig.currentDevice.getSerialnumber()).append("\",\"opt\":").append(opts[0]).append("}").toString());
    }

    @Override
    protected final void onPostExecute(Object obj) {
        activity.showMessage(activity.getString(2131362049));
    }

	final ActivitySafeSetting activity;
}
