/*
 * Receives the map search service's callbacks for the address search activity and acts only on
 * point-of-interest results, since every other callback has an empty body. A successful result is
 * published through the static App_MyLocationBaidu.poiResult before the activity is told to
 * continue, so code reading that field after onSearch sees the newest list.
 */
package velleza.app.activity;

import android.widget.Toast;

import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;

final class AddressSearchListener implements MKSearchListener {
    final AdressSearchActivity activity;

    @Override
    public final void onGetAddrResult(MKAddrInfo result, int error) {
    }

    @Override
    public final void onGetBusDetailResult(MKBusLineResult result, int error) {
    }

    @Override
    public final void onGetDrivingRouteResult(MKDrivingRouteResult result, int error) {
    }

    @Override
    public final void onGetPoiDetailSearchResult(int type, int error) {
    }

    AddressSearchListener(AdressSearchActivity adressSearchActivity) {
        this.activity = adressSearchActivity;
    }

    @Override
    public final void onGetPoiResult(MKPoiResult addrList, int type, int statusCode) {
        // Status 100 shows a long toast with its own string resource; any other failure, including
        // status 0 with a null result, shows a second one. Only status 0 with a non-null result
        // counts as success.
        if (statusCode == 100) {
            Toast.makeText(this.activity, this.activity.getResString(2131362041), Toast.LENGTH_LONG).show();
        } else if (statusCode == 0 && addrList != null) {
            App_MyLocationBaidu.poiResult = addrList;
            // onSearch receives the fixed string "OK" here, while AddressItemClickListener passes
            // it a real search key; the results themselves travel through poiResult, not this
            // argument.
            this.activity.onSearch("OK");
        } else {
            Toast.makeText(this.activity, this.activity.getResString(2131362042), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onGetShareUrlResult(MKShareUrlResult result, int type, int error) {
    }

    @Override
    public final void onGetSuggestionResult(MKSuggestionResult result, int error) {
    }

    @Override
    public final void onGetTransitRouteResult(MKTransitRouteResult result, int error) {
    }

    @Override
    public final void onGetWalkingRouteResult(MKWalkingRouteResult result, int error) {
    }
}
