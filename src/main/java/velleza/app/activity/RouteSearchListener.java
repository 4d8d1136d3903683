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

/**
 * Receives the search results; only route and bus line callbacks act, the others are left empty.
 */
final class RouteSearchListener implements MKSearchListener {
    final FaXianDitu activity;

    RouteSearchListener(FaXianDitu favanditu) {
        super();
        this.activity = favanditu;
    }

    public final void onGetAddrResult(MKAddrInfo mkaddrinfo, int i) {
    }

    public final void onGetBusDetailResult(MKBusLineResult mkbuslineresult,
                                           int i) {
        // A null result shows the failure string and leaves the map unchanged.
        if (mkbuslineresult == null)
            FaXianDitu.showToast(activity, activity.getString(2131362202));
        else {
            RouteOverlay routeoverlay = new RouteOverlay(activity,
                    activity.mapView);
            // Overlays are added to the existing ones, so repeated searches stack routes.
            routeoverlay.setData(mkbuslineresult.getBusRoute());
            activity.mapView.getOverlays().add(routeoverlay);
            activity.mapView.getController().setCenter(FaXianDitu.lastGeoPoint);
            activity.mapView.refresh();
        }
    }

    public final void onGetDrivingRouteResult(
            MKDrivingRouteResult mkdrivingrouteresult, int i) {
        // A result without plans shows the failure string, as a null one does.
        if (mkdrivingrouteresult == null || mkdrivingrouteresult.getNumPlan() == 0)
            FaXianDitu.showToast(activity, activity.getString(2131362202));
        else {
            RouteOverlay routeoverlay = new RouteOverlay(activity,
                    activity.mapView);
            // Only the first route of the first plan is drawn.
            routeoverlay.setData(mkdrivingrouteresult.getPlan(0).getRoute(
                    0));
            activity.mapView.getController().setCenter(FaXianDitu.lastGeoPoint);
            activity.mapView.getOverlays().add(routeoverlay);
            activity.mapView.refresh();
        }
    }

    public final void onGetPoiDetailSearchResult(int i, int j) {
    }

    public final void onGetPoiResult(MKPoiResult mkpoiresult, int i, int j) {
    }

    public final void onGetShareUrlResult(MKShareUrlResult mkshareurlresult,
                                          int i, int j) {
    }

    public final void onGetSuggestionResult(
            MKSuggestionResult mksuggestionresult, int i) {
    }

    public final void onGetTransitRouteResult(
            MKTransitRouteResult mktransitrouteresult, int i) {
        if (mktransitrouteresult == null || mktransitrouteresult.getNumPlan() == 0)
            FaXianDitu.showToast(activity, activity.getString(2131362202));
        else {
            TransitOverlay transitoverlay = new TransitOverlay(activity,
                    activity.mapView);
            // Unlike the other route modes, the map is not centred on the start.
            transitoverlay.setData(mktransitrouteresult.getPlan(0));
            activity.mapView.getOverlays().add(transitoverlay);
            activity.mapView.refresh();
        }
    }

    public final void onGetWalkingRouteResult(
            MKWalkingRouteResult mkwalkingrouteresult, int i) {
        if (mkwalkingrouteresult == null || mkwalkingrouteresult.getNumPlan() == 0)
            FaXianDitu.showToast(activity, activity.getString(2131362202));
        else {
            RouteOverlay routeoverlay = new RouteOverlay(activity,
                    activity.mapView);
            // The first plan and route are drawn, as in driving mode.
            routeoverlay.setData(mkwalkingrouteresult.getPlan(0).getRoute(
                    0));
            activity.mapView.getController().setCenter(FaXianDitu.lastGeoPoint);
            activity.mapView.getOverlays().add(routeoverlay);
            activity.mapView.refresh();
        }
    }
}
