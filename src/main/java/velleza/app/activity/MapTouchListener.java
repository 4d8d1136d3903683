/*
 * Handles touches on the map view while a route search is active. Each touch is turned into a map
 * point and stored in the static targetPoint. A press while navigating picks a share location and
 * ends navigation mode. Any other touch sets the start or end plan node, depending on
 * pickingStart. Each path updates the hint text, the back button and the route label, then shows
 * busInfoView at the point.
 */
package velleza.app.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.search.MKPlanNode;

import velleza.cc.R;

final class MapTouchListener implements View.OnTouchListener {
	final App_MyLocationBaidu owner;

    MapTouchListener(App_MyLocationBaidu owner) {
        this.owner = owner;
        
    }

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		// Only the share-location press consumes the event. All other touches return false, so the
		// map view still handles panning and zooming.
		boolean consumed = false;

        // 当有路线查询任务的时候
	    if (owner.routeSearchFlag) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // fromPixels maps screen coordinates to a map point; x and y are first truncated to
            // whole pixels.
            App_MyLocationBaidu.targetPoint = owner.mapView.getProjection().fromPixels(x, y);
            if (action == MotionEvent.ACTION_DOWN && owner.navigating) {
                // Converts microdegrees back to degrees and subtracts fixed offsets of 0.002741
                // from latitude and 0.01125 from longitude; for example, 39915000 gives 39.915 -
                // 0.002741 = 39.912259.
                owner.latitudeValue = App_MyLocationBaidu.targetPoint.getLatitudeE6() / 1E6 - 0.002741;
                owner.longitudeValue = App_MyLocationBaidu.targetPoint.getLongitudeE6() / 1E6 - 0.01125;
                owner.infoText.setText(R.string.popup_select_share_location);
                // The search panel is shown only while locationReady is false.
                if(! owner.locationReady) {
                	owner.searchPanel.setVisibility(View.VISIBLE);
                }
                owner.backButton.setBackgroundResource(R.drawable.contract_ok_selector);
                owner.backButton.setText(R.string.action_select_share_location);
                TextView shareText = (TextView) owner.busInfoView.findViewById(R.id.route);
                shareText.setText(R.string.action_select_share_location);
                App_MyLocationBaidu.showViewAtPoint(owner, owner.busInfoView, App_MyLocationBaidu.targetPoint);
                // Clearing navigating sends the next press on to start or end picking.
                owner.navigating = false;

                consumed = true;
            } else {
                // Move, up and other events also land here, so the node is replaced on each of
                // them and ends at the finger's last position.
                if (owner.pickingStart) {
                    // startNode lives on the activity instance, while endNode is static on the
                    // class.
                    owner.startNode = new MKPlanNode();
                    owner.startNode.pt = App_MyLocationBaidu.targetPoint;
                    owner.startInput.setText(owner.getString(R.string.str_emptymessage));
                    owner.infoText.setText(owner
                            .getString(R.string.popup_select_start_location));
                    owner.backButton.setBackgroundResource(R.drawable.contract_cancel_selector);
                    owner.backButton.setText(owner.getString(R.string.goto_last_operation));

                    TextView shareText = (TextView) owner.busInfoView.findViewById(R.id.route);
                    shareText.setText(owner
                            .getString(R.string.action_select_share_location));
                    App_MyLocationBaidu.showViewAtPoint(owner, owner.busInfoView, App_MyLocationBaidu.targetPoint);
                } else {
                    App_MyLocationBaidu.endNode = new MKPlanNode();
                    App_MyLocationBaidu.endNode.pt = App_MyLocationBaidu.targetPoint;
                    owner.endInput.setText(owner.getString(R.string.str_emptymessage));
                    owner.infoText.setText(owner
                            .getString(R.string.popup_select_end_location));
                    owner.backButton.setBackgroundResource(R.drawable.contract_ok_selector);
                    owner.backButton.setText(R.string.popup_select_end_location);

                    TextView shareText = (TextView) owner.busInfoView.findViewById(R.id.route);
                    shareText.setText(R.string.popup_select_end_location);
                    App_MyLocationBaidu.showViewAtPoint(owner, owner.busInfoView, App_MyLocationBaidu.targetPoint);
                }

                consumed = false;
            }
        }
		
		return consumed;
	}
}
