package velleza.app.activity;

import java.util.Map;

import velleza.cc.push.ApiClient;

final class CarBrandLoader implements Runnable {
	CarBrandLoader(ActivityToggleCarType activitytogglecartype) {
		activity = activitytogglecartype;
	}

	@Override
	public final void run() {
		try {
			String s = ApiClient.callMethod("SearchCarBrandList", (Map) null);
			activity.carTypeNames = s.split(";");
			for (int i = 0; i < activity.carTypeNames.length; i++) {
				activity.carTypeNames[i] = activity.carTypeNames[i].split(",")[0];

			}
		} catch (Exception e) {
		}
		return;
	}

	final ActivityToggleCarType activity;
}
