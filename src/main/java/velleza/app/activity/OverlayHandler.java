/*
 * Acts on a message for FaXianDitu according to the intent extras. When the extra "which" is "1",
 * it calls disableFirstFix and shows a single POI marker with phone and address at
 * App_FoundListActivity.lastPoint, centring the map there. Otherwise it starts a Baidu route
 * search from FaXianDitu.lastGeoPoint to that point, with the mode chosen by the extra "styles".
 * Route answers arrive asynchronously through the search engine's listener.
 */
package velleza.app.activity;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.search.MKPlanNode;

import velleza.cc.baidu.PoiInfoOverlay;

final class OverlayHandler extends Handler {
    final FaXianDitu activity;

    OverlayHandler(FaXianDitu activity) {
        super();
        this.activity = activity;

    }

    @Override
    public final void handleMessage(Message message) {
        if ("1".equals(activity.extras.get("which"))) {
            FaXianDitu.disableFirstFix(activity);
            Drawable drawable = activity.getResources().getDrawable(
                    2130837816);
            OverlayItem item = new OverlayItem(App_FoundListActivity.lastPoint, null,
                    null);
            item.setMarker(drawable);
            PoiInfoOverlay poiOverlay = new PoiInfoOverlay(
                    drawable,
                    activity.mapView,
                    activity.infoPanelView,
                    App_FoundListActivity.lastPoint);
            String phone = activity.extras.get("phone").toString();
            poiOverlay.setPhone(phone);
            poiOverlay.setAddress(activity.extras.get("address").toString());
            // Existing overlays are cleared first, so only this POI overlay remains on the map.
            activity.mapView.getOverlays().clear();
            activity.mapView.getOverlays().add(poiOverlay);
            poiOverlay.addItem(item);
            activity.mapView.getController().setCenter(App_FoundListActivity.lastPoint);
            activity.mapView.refresh();
        } else {
            Object style = activity.extras.get("styles");
            MKPlanNode start = new MKPlanNode();
            // The start is whatever FaXianDitu.lastGeoPoint holds, which LocationListener updates
            // on each accepted fix.
            start.pt = FaXianDitu.lastGeoPoint;
            MKPlanNode end = new MKPlanNode();
            end.pt = App_FoundListActivity.lastPoint;
            // Style "0" walks, "1" drives with policy 0, and "2" takes transit with policy 4 in a
            // fixed city name; any other value starts no search.
            if ("0".equals(style))
                activity.searchEngine.walkingSearch(null,
                        start, null, end);
            else if ("1".equals(style)) {
                activity.searchEngine.setDrivingPolicy(0);
                activity.searchEngine.drivingSearch(null,
                        start, null, end);
            } else if ("2".equals(style)) {
                activity.searchEngine.setTransitPolicy(4);
                activity.searchEngine.transitSearch("深圳", start,
                        end);
            }
        }
    }
}
