/*
 * Handles the Baidu search callbacks for the main map activity and draws results on its shared
 * mapView. POI, bus and route results replace all overlays with one new overlay; walking, driving
 * and bus results recentre on App_FoundListActivity.currentPoint. A null or failed result shows a
 * toast. Reverse-geocoding results fill the bus info text and, in search mode 1, start transit
 * searches. Suggestion results feed the start or end input field.
 */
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

class MapSearchListener implements MKSearchListener {
	final App_MyLocationBaidu activity;

	MapSearchListener(App_MyLocationBaidu activity) {
		this.activity = activity;
	}

	public final void onGetAddrResult(MKAddrInfo result,
			int error) {
		if (result != null) {
			TextView nodeText = (TextView) this.activity.busInfoView
					.findViewById(R.id.bus_info_node);
			// The text starts with a fixed string resource, followed by the address and a newline.
			StringBuffer text = new StringBuffer();
			text.append(this.activity.getString(2131362228));
			if (result != null) {
				text.append(result.strAddr).append("\n");
				if (result.poiList != null) {
					Iterator iterator = result.poiList.iterator();
					// Each POI overwrites cityName, so after the loop it holds the city of the
					// last POI. In search mode 1, a transit search between startPlanNode and
					// endPlanNode is issued once per POI, using the city seen so far.
					while (iterator.hasNext()) {
						this.activity.cityName = ((MKPoiInfo) iterator.next()).city;
						if (this.activity.searchMode == 1)
							this.activity.mkSearch.transitSearch(this.activity.cityName,
									this.activity.startPlanNode, this.activity.endPlanNode);
					}
				}
			} else {
				text.append(this.activity.getString(2131362200));
			}
			nodeText.setText(text.toString());
		}
	}

	public final void onGetBusDetailResult(MKBusLineResult result,
			int error) {
		if (result != null) {
			Toast.makeText(this.activity.getApplicationContext(),
					"come from onGetBusDetailResult", Toast.LENGTH_LONG).show();
			// Bus results ignore the error code and are drawn whenever the result is non-null.
			RouteOverlay routeOverlay = new RouteOverlay(this.activity,
					this.activity.mapView);
			routeOverlay.setData(result.getBusRoute());
			// Clearing first leaves exactly one overlay on the map, so any earlier route or POI
			// layer disappears.
			this.activity.mapView.getOverlays().clear();
			this.activity.mapView.getOverlays().add(routeOverlay);
			// The centre comes from the static currentPoint of App_FoundListActivity, not from the
			// route itself.
			this.activity.mapView.getController().setCenter(App_FoundListActivity.currentPoint);
			this.activity.mapView.refresh();
			return;
		} else {
			App_MyLocationBaidu.showActivityToast(this.activity,
					this.activity.getString(R.string.no_result));
		}
	}

	public final void onGetDrivingRouteResult(
			MKDrivingRouteResult result, int error) {
		if (result == null) {
			App_MyLocationBaidu.showActivityToast(this.activity,
					this.activity.getString(R.string.no_result));
		} else {
			RouteOverlay routeOverlay = new RouteOverlay(this.activity,
					this.activity.mapView);
			// Only the first route of the first plan is drawn, and the error code is not consulted
			// here.
			routeOverlay.setData(result
					.getPlan(0).getRoute(0));
			this.activity.mapView.getOverlays().clear();
			this.activity.mapView.getOverlays().add(routeOverlay);
			this.activity.mapView.getController().setCenter(App_FoundListActivity.currentPoint);
			this.activity.mapView.refresh();
		}
	}

	@Override
	public void onGetPoiDetailSearchResult(int type, int error) {
	}

	public final void onGetPoiResult(MKPoiResult result,
			int type, int error) {
		// Code 100 and every other failure show the same long toast.
		if (error == 100) {
			Toast.makeText(this.activity, 2131362200, Toast.LENGTH_LONG).show();
			return;
		}
		if ((error == 0) && (result != null)) {
			PoiOverlay poiOverlay = new PoiOverlay(this.activity,
					this.activity.mapView);
			poiOverlay.setData(result.getAllPoi());
			this.activity.mapView.getOverlays().clear();
			this.activity.mapView.getOverlays().add(poiOverlay);
			this.activity.mapView.refresh();
			// move the map to the first result that has a position
			Iterator iterator = result.getAllPoi().iterator();
			// If no POI has a point, the map keeps its current position after the refresh.
			while (iterator.hasNext()) {
				MKPoiInfo poi = (MKPoiInfo) iterator.next();
				if (poi.pt == null)
					continue;
				this.activity.mapView.getController().animateTo(poi.pt);
				return;
			}
		} else {
			Toast.makeText(this.activity, 2131362200, Toast.LENGTH_LONG).show();
		}
	}

	public final void onGetShareUrlResult(MKShareUrlResult result,
			int type, int error) {
	}

	public final void onGetSuggestionResult(
			MKSuggestionResult result, int error) {
		if ((error == 0) && (result != null)) {
			// Each entry is the suggestion's city followed directly by its key, with no separator;
			// for example, city "Beijing" and key "Station" give "BeijingStation".
			int count = result.getSuggestionNum();
			String[] suggestions = new String[count];
			for (int k = 0; k < count; k++)
				suggestions[k] = (result
						.getSuggestion(k).city + result.getSuggestion(k).key);
			ArrayAdapter adapter = new ArrayAdapter(this.activity,
					R.layout.select_dialog_item, suggestions);
			// visibleFlag picks the target field: true fills startInput and false fills endInput.
			if (this.activity.visibleFlag)
				this.activity.startInput.setAdapter(adapter);
			else
				this.activity.endInput.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			return;
		}
		// An error or a null result shows a long toast from a string resource instead.
		Toast.makeText(this.activity.getApplicationContext(),
				2131362200, Toast.LENGTH_LONG).show();
		return;
	}

	public final void onGetTransitRouteResult(
			MKTransitRouteResult result, int error) {
		if (result == null) {
			App_MyLocationBaidu.showActivityToast(this.activity,
					this.activity.getString(2131362200));
		} else {
			Toast.makeText(this.activity.getApplicationContext(),
					"come from onGetTransitRouteResult", Toast.LENGTH_LONG).show();
			TransitOverlay transitOverlay = new TransitOverlay(
					this.activity, this.activity.mapView);
			this.activity.mapView.getOverlays().clear();
			// Only the first transit plan is put into the overlay.
			transitOverlay.setData(result.getPlan(0));
			this.activity.mapView.getOverlays().add(transitOverlay);
		}
	}

	public final void onGetWalkingRouteResult(
			MKWalkingRouteResult result, int error) {
		// Walking results also check the error code. A success is kept in the static walkingResult
		// before it is drawn.
		if ((result == null) || (error != 0)) {
			App_MyLocationBaidu.showActivityToast(this.activity,
					this.activity.getString(2131362200));
		} else {
			App_MyLocationBaidu.walkingResult = result;
			RouteOverlay routeOverlay = new RouteOverlay(this.activity,
					this.activity.mapView);
			routeOverlay.setData(result.getPlan(0)
					.getRoute(0));
			this.activity.mapView.getOverlays().clear();
			this.activity.mapView.getOverlays().add(routeOverlay);
			this.activity.mapView.getController().setCenter(App_FoundListActivity.currentPoint);
			this.activity.mapView.refresh();
		}
	}
}
