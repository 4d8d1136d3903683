/*
 * Receives reverse-geocode results for the map activity and shows the resulting address in
 * addressText; forward geocode results are ignored.
 */
package velleza.app.activity;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

import velleza.cc.R;

final class GeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {
	final CopyOfgaodeMapActivity activity;

	GeocodeListener(CopyOfgaodeMapActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void onGeocodeSearched(GeocodeResult result, int rCode) {

	}

	@Override
	public final void onRegeocodeSearched(RegeocodeResult result, int rCode) {
		try {
			// Starts with the loading text, so a failed or empty lookup still shows something.
			String addressName = activity.getString(R.string.map_loading_address);
			// Only rCode 0 counts as success; other codes keep the fallback text.
			if (rCode == 0) {
				if (result != null
					 && result.getRegeocodeAddress() != null
						&& result.getRegeocodeAddress().getFormatAddress() != null) {
					// The near-address suffix string is appended directly after the formatted
					// address.
					addressName = result.getRegeocodeAddress()
						.getFormatAddress() + activity.getString(R.string.map_near_address);
				}
			}

			activity.addressText.setText(activity
				.getString(R.string.map_address) + addressName);
			// TextView.setWidth takes pixels, so the label is fixed at 200 px wide.
			activity.addressText.setWidth(200);
		} catch (Exception e) {
			return;
		}
	}
}
