package velleza.app.activity;

import android.os.AsyncTask;

/**
 * Starts a nearby search off the UI thread; results arrive through the search listener, not as the
 * return value.
 */
class PoiSearchTask extends AsyncTask<Object, Object, Object> {
	final App_FoundListActivity activity;

	PoiSearchTask(App_FoundListActivity paramFaxianDetail) {
		this.activity = paramFaxianDetail;
	}

	protected final Object doInBackground(Object[] paramArrayOfObject) {
		// A missing "items" extra throws NullPointerException here.
		String str = this.activity.extras.get("items").toString();
		// search within 5000 around the current position
		this.activity.poiSearch.poiSearchNearBy(str,
				App_FoundListActivity.currentPoint, 5000);
		return null;
	}
}
