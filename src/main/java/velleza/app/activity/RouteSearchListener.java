/*
 * Receives Baidu search results for FaXianDitu and draws route answers as overlays on its mapView.
 * The bus-line, driving, walking and transit callbacks show a failure string from resources when
 * nothing usable came back. Otherwise each adds one overlay built from the first plan and
 * refreshes the map. The address, POI, share-URL and suggestion callbacks ignore their results.
 * This listener never clears the overlay list, so each route result is added to whatever is
 * already drawn.
 */
package velleza.app.activity;

import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.map.TransitOverlay;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;

final class RouteSearchListener implements MKSearchListener {
    final FaXianDitu activity;

    RouteSearchListener(FaXianDitu activity) {
        super();
        this.activity = activity;
    }

    public final void onGetAddrResult(MKAddrInfo result, int error) {
    }

    /**
     * The error code is not read. Only a null result counts as failure here, without the
     * plan-count check the route callbacks use.
     */
    public final void onGetBusDetailResult(MKBusLineResult result,
                                           int error) {
        if (result == null)
            FaXianDitu.showToast(activity, activity.getString(2131362202));
        else {
            // The bus route is drawn and the map is centred on the last location fix, not on the
            // route itself.
            RouteOverlay routeOverlay = new RouteOverlay(activity,
                    activity.mapView);
            routeOverlay.setData(result.getBusRoute());
            activity.mapView.getOverlays().add(routeOverlay);
            activity.mapView.getController().setCenter(FaXianDitu.lastGeoPoint);
            activity.mapView.refresh();
        }
    }

    public final void onGetDrivingRouteResult(
            MKDrivingRouteResult result, int error) {
        // A result without plans shows the failure string, as a null one does.
        if (result == null || result.getNumPlan() == 0)
            FaXianDitu.showToast(activity, activity.getString(2131362202));
        else {
            RouteOverlay routeOverlay = new RouteOverlay(activity,
                    activity.mapView);
            // Only the first route of the first plan is drawn.
            routeOverlay.setData(result.getPlan(0).getRoute(
                    0));
            // Centred on FaXianDitu.lastGeoPoint, the same point OverlayHandler used as the
            // search's start node.
            activity.mapView.getController().setCenter(FaXianDitu.lastGeoPoint);
            activity.mapView.getOverlays().add(routeOverlay);
            activity.mapView.refresh();
        }
    }

    public final void onGetPoiDetailSearchResult(int type, int error) {
    }

    public final void onGetPoiResult(MKPoiResult result, int type, int error) {
    }

    public final void onGetShareUrlResult(MKShareUrlResult result,
                                          int type, int error) {
    }

    public final void onGetSuggestionResult(
            MKSuggestionResult result, int error) {
    }

    public final void onGetTransitRouteResult(
            MKTransitRouteResult result, int error) {
        if (result == null || result.getNumPlan() == 0)
            FaXianDitu.showToast(activity, activity.getString(2131362202));
        else {
            // TransitOverlay is given the whole first plan rather than one route taken from it.
            TransitOverlay transitOverlay = new TransitOverlay(activity,
                    activity.mapView);
            // Unlike the other route modes, the map is not centred on the start.
            transitOverlay.setData(result.getPlan(0));
            activity.mapView.getOverlays().add(transitOverlay);
            activity.mapView.refresh();
        }
    }

    public final void onGetWalkingRouteResult(
            MKWalkingRouteResult result, int error) {
        if (result == null || result.getNumPlan() == 0)
            FaXianDitu.showToast(activity, activity.getString(2131362202));
        else {
            // Walking mirrors driving: the first route of the first plan is drawn, and the map is
            // centred on the start.
            RouteOverlay routeOverlay = new RouteOverlay(activity,
                    activity.mapView);
            routeOverlay.setData(result.getPlan(0).getRoute(
                    0));
            activity.mapView.getController().setCenter(FaXianDitu.lastGeoPoint);
            activity.mapView.getOverlays().add(routeOverlay);
            activity.mapView.refresh();
        }
    }
}
