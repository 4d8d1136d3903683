/*
 * Fetches the car brand list and stores the first comma field of each semicolon-separated entry in
 * carTypeNames, so "A,1;B,2" becomes {"A","B"}; any exception is swallowed.
 */
package velleza.app.activity;

import java.util.Map;

import velleza.cc.push.ApiClient;

final class CarBrandLoader implements Runnable {
	CarBrandLoader(ActivityToggleCarType activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			String answer = ApiClient.callMethod("SearchCarBrandList", (Map) null);
			activity.carTypeNames = answer.split(";");
			for (int i = 0; i < activity.carTypeNames.length; i++) {
				activity.carTypeNames[i] = activity.carTypeNames[i].split(",")[0];

			}
		} catch (Exception e) {
		}
		return;
	}

	final ActivityToggleCarType activity;
}
