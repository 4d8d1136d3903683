/*
 * Loads the first 20 geofences of the current device in the background and binds them to the
 * activity's list. onPreExecute shows an indeterminate progress dialog and stores it on the
 * activity. doInBackground queries the server by serial number. onPostExecute dismisses that
 * dialog and, for a usable result, stores the set in fenceSet for GeographyItemClickListener and
 * installs a new adapter.
 */
package velleza.app.activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import velleza.cc.adapter.GeographyAdapter;
import velleza.cc.config.AppConfig;
import velleza.cc.entity.Device_GeographySearchOpt;
import velleza.cc.entity.Device_GeographySet;
import velleza.cc.push.ApiClient;

final class GeographyListLoadTask extends AsyncTask {

    final GaoDeElectronicFenceListActivity activity;

    GeographyListLoadTask(GaoDeElectronicFenceListActivity activity) {
        super();
        this.activity = activity;
    }

    protected final Object doInBackground(Object params[]) {
        Device_GeographySet fenceSet = null;
        // With no current device, no request is made and null is returned, which onPostExecute
        // treats like a failed query.
        if (AppConfig.currentDevice != null) {
            Device_GeographySearchOpt searchOpt = new Device_GeographySearchOpt();
            // Only page 1 of size 20 is fetched, so a device with more fences shows just the first
            // 20.
            searchOpt.setPageIndex(1);
            searchOpt.setPageSize(20);
            searchOpt
                    .setSerialnumber(AppConfig.currentDevice
                            .getSerialnumber());
            fenceSet = ApiClient.query(
                    "SearchDevice_Geography", "opt",
                    searchOpt, Device_GeographySet.class);
        }
        return fenceSet;
    }

    protected final void onPostExecute(Object result) {
        Device_GeographySet fenceSet = (Device_GeographySet) result;
        // Dismissed before the result check, so the dialog also closes when the load fails.
        activity.progressDialog.dismiss();
        // An empty result replaces the earlier rows too, so the empty view shows; a null result
        // (no device or a failed request) leaves the earlier fenceSet and adapter in place.
        if (fenceSet != null && fenceSet.getRows() != null) {
            activity.fenceSet = fenceSet;
            GeographyAdapter adapter = new GeographyAdapter(
                    activity, fenceSet.getRows());
            activity.listView.setAdapter(adapter);
        }
        super.onPostExecute(fenceSet);
    }

    protected final void onPreExecute() {
        String title = activity.getResources().getString(2131361885);
        String message = activity.getResources().getString(2131361886);
        activity.progressDialog = ProgressDialog.show(activity, title, message, true);
    }
}
