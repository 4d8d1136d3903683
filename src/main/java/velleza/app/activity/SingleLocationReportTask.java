package velleza.app.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import velleza.cc.R;
import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;

/**
 * Asks the server for one location report from the current device, then tells the user whether the
 * command was sent.
 */
final class SingleLocationReportTask extends AsyncTask<Object, Void, Object> {

    private final SHX606DevicveDetailMenuActivity activity;

    SingleLocationReportTask(SHX606DevicveDetailMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        Map<String, String> condition = new HashMap<String, String>();
        // Reads the global current device, so that device must be set before this task starts.
        condition.put("Serialnumber", AppConfig.currentDevice.getSerialnumber());
        return ApiClient.call("SHX007RequestOneSingleLocationReport", condition);
    }

    @Override
    protected final void onPostExecute(Object result) {
        // A null reply is a failed call, and the message says so.
        Toast.makeText(activity.getApplicationContext(),
                result == null ? R.string.toast_faulte_retry : R.string.device_send_command_success, Toast.LENGTH_LONG).show();
    }

}
