// Stand-in for the AMap (Gaode) search SDK: keyword search over the stand-in place list, in the
// query's city and category (every one when empty). It answers at once, like the SDK's blocking
// search.
package com.amap.api.search.poisearch;

import android.content.Context;

import com.amap.api.search.core.AMapException;
import com.amap.api.search.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

import standin.Places;

public class PoiSearch {
	private final Query query;
	private int pageSize = 10;

	public PoiSearch(Context context, Query query) {
		this.query = query;
	}

	public void setPageSize(int size) {
		pageSize = size;
	}

	public PoiPagedResult searchPOI() throws AMapException {
		if (query.keyword == null || query.keyword.trim().length() == 0) {
			throw new AMapException("empty keyword");
		}
		List<PoiItem> items = new ArrayList<PoiItem>();
		for (Places.Place place : Places.search(query.keyword.trim(), query.city)) {
			if (query.category == null || place.type.contains(query.category)) {
				items.add(new PoiItem(new LatLonPoint(place.latitude, place.longitude), place.name,
						place.address));
			}
		}
		return new PoiPagedResult(items, pageSize);
	}

	public static class Query {
		final String keyword, category, city;

		public Query(String keyword, String category, String city) {
			this.keyword = keyword;
			this.category = category;
			this.city = city;
		}
	}
}
