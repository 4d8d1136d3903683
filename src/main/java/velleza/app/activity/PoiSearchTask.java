package velleza.app.activity;

import android.os.AsyncTask;

/**
 * Runs a nearby POI search off the UI thread, taking the keyword from the activity's items extra
 * and the centre from App_FoundListActivity.currentPoint.
 */
class PoiSearchTask extends AsyncTask<Object, Object, Object> {
	final App_FoundListActivity activity;

	PoiSearchTask(App_FoundListActivity activity) {
		this.activity = activity;
	}

	protected final Object doInBackground(Object[] params) {
		String keyword = this.activity.extras.get("items").toString();
		// search within 5000 around the current position
		this.activity.poiSearch.poiSearchNearBy(keyword,
				App_FoundListActivity.currentPoint, 5000);
		return null;
	}
}
