/*
 * Runnable that PoiPageFetcher posts to the UI thread; it passes the fetched page of POI items to
 * the activity's showPoiItems.
 */
package velleza.app.activity;

import java.util.List;

final class PoiListUpdater implements Runnable {
	final PoiPageFetcher fetcher;
	private final List items;
	PoiListUpdater(PoiPageFetcher poiPageFetcher, List poiList) {
		this.fetcher=poiPageFetcher;
		this.items=poiList;
	}

	@Override
	public final void run() {
		fetcher.task.activity.showPoiItems(items);
		
	}
}
