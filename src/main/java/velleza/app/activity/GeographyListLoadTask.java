package velleza.app.activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import velleza.cc.adapter.GeographyAdapter;
import velleza.cc.config.AppConfig;
import velleza.cc.entity.Device_GeographySearchOpt;
import velleza.cc.entity.Device_GeographySet;
import velleza.cc.push.ApiClient;

/**
 * Loads the fences of the current device, first page only, behind a progress dialog.
 */
final class GeographyListLoadTask extends AsyncTask {

    final GaoDeElectronicFenceListActivity activity;

    private GeographyListLoadTask(GaoDeElectronicFenceListActivity encirclelistactivity) {
        super();
        this.activity = encirclelistactivity;
    }

    GeographyListLoadTask(GaoDeElectronicFenceListActivity encirclelistactivity,
                          byte byte0) {
        this(encirclelistactivity);
    }

    protected final Object doInBackground(Object aobj[]) {
        Device_GeographySet device_geographyset = null;
        // Without a current device no request is made and the result is null.
        if (AppConfig.currentDevice != null) {
            Device_GeographySearchOpt device_geographysearchopt = new Device_GeographySearchOpt();
            device_geographysearchopt.setPageIndex(1);
            // At most 20 fences are fetched; further pages are never requested.
            device_geographysearchopt.setPageSize(20);
            device_geographysearchopt
                    .setSerialnumber(AppConfig.currentDevice
                            .getSerialnumber());
            device_geographyset = (Device_GeographySet) ApiClient.query(
                    "SearchDevice_Geography", "opt",
                    device_geographysearchopt, Device_GeographySet.class);
        }
        return device_geographyset;
    }

    protected final void onPostExecute(Object obj) {
        Device_GeographySet device_geographyset = (Device_GeographySet) obj;
        // The dialog is dismissed first, so it closes even when the result is empty.
        activity.progressDialog.dismiss();
        // An empty result replaces the earlier rows too, so the empty view shows; a null result
        // (no device or a failed request) leaves the earlier fenceSet and adapter in place.
        if (device_geographyset != null && device_geographyset.getRows() != null) {
            activity.fenceSet = device_geographyset;
            GeographyAdapter geographyadapter = new GeographyAdapter(
                    activity, device_geographyset.getRows());
            activity.listView.setAdapter(geographyadapter);
        }
        super.onPostExecute(device_geographyset);
    }

    protected final void onPreExecute() {
        String s = activity.getResources().getString(2131361885);
        String s1 = activity.getResources().getString(2131361886);
        // Indeterminate dialog, shown before doInBackground starts.
        activity.progressDialog = ProgressDialog.show(activity, s, s1, true);
    }
}
