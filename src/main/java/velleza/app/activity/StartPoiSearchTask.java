/*
 * Runs the start-point POI search on a worker thread, storing startResult on the activity and
 * posting message 2000 on success or 2004 carrying the map error text on failure.
 */
package velleza.app.activity;

import android.os.Message;

import com.amap.api.search.core.AMapException;
import com.amap.api.search.poisearch.PoiSearch;

final class StartPoiSearchTask implements Runnable {
	// 用于查询起点结果的Query
	private final PoiSearch.Query query;
	// 持有ActivityAmapNavigationInput实例的引用
	final ActivityAmapNavigationInput activity;
	
	StartPoiSearchTask(ActivityAmapNavigationInput activity, PoiSearch.Query query) {
		this.activity = activity;
		this.query = query;
    }

	@Override
	public final void run() {
		PoiSearch poiSearch = new PoiSearch(activity, query);
		try {
			// 进行POI搜索（查出起点结果）
			activity.startResult = poiSearch.searchPOI();
			// Success is reported only while the progress dialog is still showing, so a closed
			// dialog silences it.
			if (activity.progressDialog.isShowing()) {
				activity.handler.sendMessage(Message.obtain(activity.handler, 2000));
			}
		} catch (AMapException e) {
			Message msg = new Message();
			msg.what = 2004;
			msg.obj = e.getErrorMessage();
			activity.handler.sendMessage(msg);
		}
	}
}
