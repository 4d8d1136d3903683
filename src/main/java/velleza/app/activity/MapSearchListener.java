package velleza.app.activity;

import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.PoiOverlay;
import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.map.TransitOverlay;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiInfo;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;

import java.util.Iterator;

import velleza.cc.R;

/**
 * Draws Baidu search results on the map view. Each successful result clears all overlays first, so
 * only one result set is shown at a time.
 */
class MapSearchListener implements MKSearchListener {
	final App_MyLocationBaidu activity;

	MapSearchListener(App_MyLocationBaidu paramDrivingRoute) {
		this.activity = paramDrivingRoute;
	}

	public final void onGetAddrResult(MKAddrInfo paramMKAddrInfo,
			int paramInt) {
		// Only a non-null address result updates the text, so the inner check is always true and
		// its else branch never runs.
		if (paramMKAddrInfo != null) {
			TextView localTextView = (TextView) this.activity.busInfoView
					.findViewById(R.id.bus_info_node);
			StringBuffer localStringBuffer = new StringBuffer();
			localStringBuffer.append(this.activity.getString(2131362228));
			if (paramMKAddrInfo != null) {
				localStringBuffer.append(paramMKAddrInfo.strAddr).append("\n");
				if (paramMKAddrInfo.poiList != null) {
					Iterator localIterator = paramMKAddrInfo.poiList.iterator();
					while (localIterator.hasNext()) {
						// cityName ends as the city of the last POI. With searchMode 1 a transit
						// search starts for every POI in the list, not once.
						this.activity.cityName = ((MKPoiInfo) localIterator.next()).city;
						if (this.activity.searchMode == 1)
							this.activity.mkSearch.transitSearch(this.activity.cityName,
									this.activity.startPlanNode, this.activity.endPlanNode);
					}
				}
			} else {
				localStringBuffer.append(this.activity.getString(2131362200));
			}
			localTextView.setText(localStringBuffer.toString());
		}
	}

	public final void onGetBusDetailResult(MKBusLineResult paramMKBusLineResult,
			int paramInt) {
		if (paramMKBusLineResult != null) {
			// Debug toast shown before the route is drawn.
			Toast.makeText(this.activity.getApplicationContext(),
					"come from onGetBusDetailResult", Toast.LENGTH_LONG).show();
			RouteOverlay localRouteOverlay = new RouteOverlay(this.activity,
					this.activity.mapView);
			localRouteOverlay.setData(paramMKBusLineResult.getBusRoute());
			this.activity.mapView.getOverlays().clear();
			this.activity.mapView.getOverlays().add(localRouteOverlay);
			// The map is centred on the static current point of the list activity, not on the
			// route.
			this.activity.mapView.getController().setCenter(App_FoundListActivity.currentPoint);
			this.activity.mapView.refresh();
			return;
		} else {
			App_MyLocationBaidu.showActivityToast(this.activity,
					this.activity.getString(R.string.no_result));
		}
	}

	public final void onGetDrivingRouteResult(
			MKDrivingRouteResult paramMKRoutePlanResult, int paramInt) {
		if (paramMKRoutePlanResult == null) {
			App_MyLocationBaidu.showActivityToast(this.activity,
					this.activity.getString(R.string.no_result));
		} else {
			RouteOverlay localRouteOverlay = new RouteOverlay(this.activity,
					this.activity.mapView);
			// Only the first route of the first plan is drawn; an empty plan list would throw.
			localRouteOverlay.setData(paramMKRoutePlanResult
					.getPlan(0).getRoute(0));
			this.activity.mapView.getOverlays().clear();
			this.activity.mapView.getOverlays().add(localRouteOverlay);
			this.activity.mapView.getController().setCenter(App_FoundListActivity.currentPoint);
			this.activity.mapView.refresh();
		}
	}

	@Override
	public void onGetPoiDetailSearchResult(int arg0, int arg1) {
	}

	public final void onGetPoiResult(MKPoiResult paramMKPoiResult,
			int paramInt1, int paramInt2) {
		// Error code 100 shows a toast and leaves the existing overlays untouched.
		if (paramInt2 == 100) {
			Toast.makeText(this.activity, 2131362200, Toast.LENGTH_LONG).show();
			return;
		}
		if ((paramInt2 == 0) && (paramMKPoiResult != null)) {
			PoiOverlay localPoiOverlay = new PoiOverlay(this.activity,
					this.activity.mapView);
			// The overlay gets the full list, while the camera moves only to the first POI that
			// has a position; if none has one, the view stays where it is.
			localPoiOverlay.setData(paramMKPoiResult.getAllPoi());
			this.activity.mapView.getOverlays().clear();
			this.activity.mapView.getOverlays().add(localPoiOverlay);
			this.activity.mapView.refresh();
			// move the map to the first result that has a position
			Iterator localIterator = paramMKPoiResult.getAllPoi().iterator();
			while (localIterator.hasNext()) {
				MKPoiInfo localMKPoiInfo = (MKPoiInfo) localIterator.next();
				if (localMKPoiInfo.pt == null)
					continue;
				this.activity.mapView.getController().animateTo(localMKPoiInfo.pt);
				return;
			}
		} else {
			Toast.makeText(this.activity, 2131362200, Toast.LENGTH_LONG).show();
		}
	}

	public final void onGetShareUrlResult(MKShareUrlResult paramMKShareUrlResult,
			int paramInt1, int paramInt2) {
	}

	public final void onGetSuggestionResult(
			MKSuggestionResult paramMKSuggestionResult, int paramInt) {
		// Suggestions go to the start or end input depending on visibleFlag, each shown as its
		// city followed by its key.
		if ((paramInt == 0) && (paramMKSuggestionResult != null)) {
			int i = paramMKSuggestionResult.getSuggestionNum();
			// A count of zero gives an empty adapter, which still replaces the current one.
			String[] arrayOfString = new String[i];
			for (int k = 0; k < i; k++)
				arrayOfString[k] = (paramMKSuggestionResult
						.getSuggestion(k).city + paramMKSuggestionResult.getSuggestion(k).key);
			ArrayAdapter localArrayAdapter = new ArrayAdapter(this.activity,
					R.layout.select_dialog_item, arrayOfString);
			if (this.activity.visibleFlag)
				this.activity.startInput.setAdapter(localArrayAdapter);
			else
				this.activity.endInput.setAdapter(localArrayAdapter);
			localArrayAdapter.notifyDataSetChanged();
			return;
		}
		Toast.makeText(this.activity.getApplicationContext(),
				2131362200, Toast.LENGTH_LONG).show();
		return;
	}

	public final void onGetTransitRouteResult(
			MKTransitRouteResult paramMKTransitRouteResult, int paramInt) {
		// For transit, any non-null result is drawn, and the error code is not checked.
		if (paramMKTransitRouteResult == null) {
			App_MyLocationBaidu.showActivityToast(this.activity,
					this.activity.getString(2131362200));
		} else {
			Toast.makeText(this.activity.getApplicationContext(),
					"come from onGetTransitRouteResult", Toast.LENGTH_LONG).show();
			TransitOverlay localTransitOverlay = new TransitOverlay(
					this.activity, this.activity.mapView);
			this.activity.mapView.getOverlays().clear();
			// Only plan 0 is shown. Unlike the other routes there is no refresh or recentre here.
			localTransitOverlay.setData(paramMKTransitRouteResult.getPlan(0));
			this.activity.mapView.getOverlays().add(localTransitOverlay);
		}
	}

	public final void onGetWalkingRouteResult(
			MKWalkingRouteResult paramMKWalkingRouteResult, int paramInt) {
		// Walking is the only route callback that also rejects a nonzero error code.
		if ((paramMKWalkingRouteResult == null) || (paramInt != 0)) {
			App_MyLocationBaidu.showActivityToast(this.activity,
					this.activity.getString(2131362200));
		} else {
			App_MyLocationBaidu.walkingResult = paramMKWalkingRouteResult;
			RouteOverlay localRouteOverlay = new RouteOverlay(this.activity,
					this.activity.mapView);
			localRouteOverlay.setData(paramMKWalkingRouteResult.getPlan(0)
					.getRoute(0));
			this.activity.mapView.getOverlays().clear();
			this.activity.mapView.getOverlays().add(localRouteOverlay);
			this.activity.mapView.getController().setCenter(App_FoundListActivity.currentPoint);
			this.activity.mapView.refresh();
		}
	}
}
