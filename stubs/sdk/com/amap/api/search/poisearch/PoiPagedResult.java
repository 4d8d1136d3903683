// Stand-in for the AMap (Gaode) search SDK: the places a search found, in pages counted from 1.
package com.amap.api.search.poisearch;

import java.util.List;

public class PoiPagedResult {
	private final List<PoiItem> items;
	private final int pageSize;

	PoiPagedResult(List<PoiItem> items, int pageSize) {
		this.items = items;
		this.pageSize = pageSize;
	}

	/** The page's places; a page past the last one is empty. */
	public List<PoiItem> getPage(int page) throws com.amap.api.search.core.AMapException {
		int from = Math.min(items.size(), Math.max(0, (page - 1) * pageSize));
		return items.subList(from, Math.min(items.size(), from + pageSize));
	}
}
