/*
 * Runs the end-point POI search on a worker thread and reports back to activity.handler with
 * message 2001 on success or 2004 carrying the map error text on failure.
 */
package velleza.app.activity;

import android.os.Message;

import com.amap.api.search.core.AMapException;
import com.amap.api.search.poisearch.PoiSearch;

/**
 * Searches POIs for the end point off the UI thread. It mirrors StartPoiSearchTask but stores
 * endResult.
 */
final class EndPoiSearchTask implements Runnable {
	// 用于查询终点结果的Query
	private final PoiSearch.Query query;
	// 持有ActivityAmapNavigationInput实例的引用
	final ActivityAmapNavigationInput activity;
	
	EndPoiSearchTask(ActivityAmapNavigationInput activity, PoiSearch.Query query) {
		this.activity = activity;
		this.query = query;
    }

	@Override
	public final void run() {
		PoiSearch poiSearch = new PoiSearch(activity, query);
		try {
			activity.endResult = poiSearch.searchPOI();
			// The result is kept even if the progress dialog was closed meanwhile, but the UI is
			// then not notified.
			if (activity.progressDialog.isShowing()) {
				activity.handler.sendMessage(Message.obtain(activity.handler, 2001));
			}
		} catch (AMapException e) {
			Message msg = new Message();
			msg.what = 2004;
			msg.obj = e.getErrorMessage();
			activity.handler.sendMessage(msg);
		}
	}
}
