package velleza.app.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import velleza.cc.push.ApiClient;

/**
 * Submits one fence in the background and reports the server reply in a toast.
 */
final class SaveGeographyTask extends
        AsyncTask {

    final GaoDeElectronicFenceActivity activity;

    SaveGeographyTask(GaoDeElectronicFenceActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // Expects at least one Device_Geography; only the first is sent.
        return ApiClient.submit("AddGeography",
                "GeographyEntity", params[0]);
    }

    @Override
    protected final void onPostExecute(Object result) {
        String reply = (String) result;
        // Only the reply "0" counts as saved; any other value, including null, is shown as a
        // failure.
        if ("0".equals(reply))
            Toast.makeText(activity.getApplicationContext(), "保存成功", Toast.LENGTH_LONG).show();
        else
            Toast.makeText(activity.getApplicationContext(), "保存失败", Toast.LENGTH_LONG).show();
        super.onPostExecute(reply);
    }
}
