/*
 * Posts the activity's speedData to the SaveEDOGData1 endpoint and reports the outcome to the
 * activity handler: message 0 when the call returns, 1 when it throws.
 */
package velleza.app.activity;

import java.util.ArrayList;
import java.util.List;

import velleza.cc.push.ApiClient;

final class SaveDataRunnable implements Runnable {
	final DRS_SelectSpeedActivity1 activity;

	SaveDataRunnable(DRS_SelectSpeedActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		List list = new ArrayList();
		list.add(activity.speedData);
		try {
			ApiClient.post("SaveEDOGData1", "Data", activity.speedData, String.class);
			activity.handler.sendEmptyMessage(0);
		} catch (Exception e) {
			activity.handler.sendEmptyMessage(1);
		}	
	}
}
