/*
 * AsyncTask that searches points of interest by keyword in the cached city code, then hands a
 * non-null result to PoiPageFetcher on a new thread. That thread loads the first page and
 * PoiListUpdater shows it on the UI thread.
 */
package velleza.app.activity;

import android.os.AsyncTask;

import com.amap.api.search.core.AMapException;
import com.amap.api.search.poisearch.PoiPagedResult;
import com.amap.api.search.poisearch.PoiSearch;

import velleza.cc.location.LocationCache;

/**
 * 定位搜索
 */
final class LocationPoiSearchTask extends AsyncTask {
	final GaodeMapLocationActivity activity;
	LocationPoiSearchTask(GaodeMapLocationActivity mapLocationActivity) {
		this.activity=mapLocationActivity;
	}
	
	private PoiPagedResult searchPoi(String ... params) {
		// Only the first parameter is used, as the keyword; the query's second argument is left
		// empty.
		String keyWord = params[0];
		PoiSearch poiSearch = new PoiSearch(activity, new PoiSearch.Query(keyWord, "", LocationCache.cityCode));
		// Results are returned ten per page.
		poiSearch.setPageSize(10);
		PoiPagedResult poiPagedResult = null;
		try {			
			poiPagedResult = poiSearch.searchPOI();
		} catch (AMapException e) {			
			// A search failure is only printed and yields null, which onPostExecute skips without
			// any message.
			e.printStackTrace();
		}
		return poiPagedResult;
	}
	
	@Override
	protected final Object doInBackground(Object... params) {			
		return this.searchPoi((String) params[0]);
	}
	
	@Override
	protected final void onPostExecute(Object result) {		
		PoiPagedResult poiPagedResult = (PoiPagedResult)result;
		if(poiPagedResult!=null){
			// onPostExecute runs on the UI thread, so the page fetch, which can throw
			// AMapException, is moved to its own thread.
			final PoiPageFetcher fetcher = new  PoiPageFetcher(this, poiPagedResult);
			(new Thread(fetcher)).start();
		}
	}
}
