/*
 * Sends the first SHX913DOpt argument to the server for the current device as JSON of the form
 * {"Serialnumber":"...","opt":...}, then shows a message on the main thread once the call returns.
 */
package velleza.app.activity;

import android.os.AsyncTask;

import velleza.cc.config.AppConfig;
import velleza.cc.entity.SHX913DOpt;
import velleza.cc.push.ApiClient;

final class SafeSettingSaveTask extends AsyncTask {

    SafeSettingSaveTask(ActivitySafeSetting activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object params[]) {
        SHX913DOpt opts[] = (SHX913DOpt[])params;
        // The opt value is inserted through its toString, so it must render as JSON itself.
        return ApiClient.callMethodWithJson("SetSHX913DOpt", (new StringBuilder("{\"Serialnumber\":\"")).append(AppConfig.currentDevice.getSerialnumber()).append("\",\"opt\":").append(opts[0]).append("}").toString());
    }

    @Override
    protected final void onPostExecute(Object result) {
        // The server's answer is not read, so the same message appears whatever it returned.
        activity.showMessage(activity.getString(2131362049));
    }

	final ActivitySafeSetting activity;
}
