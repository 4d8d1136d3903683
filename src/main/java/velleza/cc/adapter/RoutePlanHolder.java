/*
 * Caches a route row's distance, duration, hint and icon views for RouteResultAdapter's row reuse.
 */
package velleza.cc.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class RoutePlanHolder {
    final RouteResultAdapter adapter;
    TextView distanceView;
    TextView durationView;
    TextView hintView;
    ImageView iconView;

    RoutePlanHolder(RouteResultAdapter adapter) {
        this.adapter = adapter;
    }
}
