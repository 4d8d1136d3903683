/*
 * Steps the drawn route overlay to its next part on each click and sets the left button's
 * background from showNext's result; the right button gets the same background in both cases.
 * Before any route overlay exists, the click does nothing.
 */
package velleza.app.activity;

import android.view.View;

final class ToggleRouteListener implements
        View.OnClickListener {
    final GaodeMapLocationActivity activity;

    ToggleRouteListener(GaodeMapLocationActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onClick(View view) {
        if (activity.routeOverlay != null)
            if (!activity.routeOverlay.showNext()) {
                activity.leftButton.setBackgroundResource(2130837863);
                activity.rightButton.setBackgroundResource(2130837566);
            } else {
                activity.leftButton.setBackgroundResource(2130837567);
                activity.rightButton.setBackgroundResource(2130837566);
            }
    }
}
