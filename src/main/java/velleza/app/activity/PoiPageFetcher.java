/*
 * Background runnable that loads page 1 of a POI search result and posts it to the UI thread
 * through PoiListUpdater.
 */
package velleza.app.activity;

import com.amap.api.search.core.AMapException;
import com.amap.api.search.poisearch.PoiItem;
import com.amap.api.search.poisearch.PoiPagedResult;

import java.util.List;

final class PoiPageFetcher implements Runnable {
	final LocationPoiSearchTask task;
	PoiPageFetcher(LocationPoiSearchTask task, PoiPagedResult poiPagedResult) {
		this.task=task;
		this.result = poiPagedResult;
	}

	/**
	 * poi分页查询结果
	 */
	private final PoiPagedResult result;

	@Override
	public final void run() {
		try {			
			// Page numbering starts at 1 here.
			List<PoiItem> poiList = result.getPage(1);
			PoiListUpdater updater = new  PoiListUpdater(this,poiList);
			task.activity.runOnUiThread(updater);
		} catch (AMapException e) {
			// A failed fetch is only printed and nothing is posted, so the list on screen stays as
			// it was.
			e.printStackTrace();
		}
	}
}
