/*
 * Runs the MIL record search off the UI thread for the current device between the chosen start and
 * end dates, then redraws the activity's chart.
 */
package velleza.app.activity;

import android.os.AsyncTask;

import velleza.cc.config.AppConfig;
import velleza.cc.push.ApiClient;
import velleza.cc.entity.Rep_OBDMil;
import velleza.cc.entity.SHX913DeviceStateHistoryOpt;

final class MilSearchTask extends AsyncTask {
	final ActivityOBDMilList activity;

	MilSearchTask(ActivityOBDMilList activity) {
		super();
		this.activity = activity;
	}

	protected final Object doInBackground(Object[] params) {
		SHX913DeviceStateHistoryOpt opt = new SHX913DeviceStateHistoryOpt();
		opt.setSerialnumber(AppConfig.currentDevice.getSerialnumber());
		opt.setStartTime(this.activity.startDate);
		opt.setEndTime(this.activity.endDate);
		// The result is written to the activity's records from the background thread before it is
		// returned, so rebuildChart reads the same list.
		this.activity.records = ApiClient.submit("SearchRep_OBDMilList",
				"opt", opt, Rep_OBDMil.class);
		return this.activity.records;
	}

	protected final void onPostExecute(Object result) {
		// A null result leaves the chart as it was.
		if(result != null) {
			this.activity.rebuildChart();
		}
	}
}
