// Stand-in for the AMap (Gaode) search SDK: input tips, the names in the stand-in place list that
// start with the typed text, answered on the main thread.
package com.amap.api.search.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.Places;

public class Inputtips {
	private final InputtipsListener listener;

	public Inputtips(Context context, InputtipsListener listener) {
		this.listener = listener;
	}

	/** Tips for the text within the city (every city when empty). */
	public void requestInputtips(String text, String city) throws AMapException {
		if (text == null || text.trim().length() == 0) {
			throw new AMapException("empty keyword");
		}
		List<String> tips = new ArrayList<String>();
		for (Places.Place place : Places.startingWith(text.trim(), city)) {
			tips.add(place.name);
		}
		Places.post(() -> listener.onGetInputtips(tips));
	}

	public interface InputtipsListener {
		void onGetInputtips(List<String> tips);
	}
}
