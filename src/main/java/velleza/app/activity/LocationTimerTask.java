/*
 * Runs on the Timer's thread and passes each tick to FaXianDitu.sendRefreshMessage for its
 * activity.
 */
package velleza.app.activity;

import java.util.TimerTask;

final class LocationTimerTask extends TimerTask {

    final FaXianDitu activity;

    LocationTimerTask(FaXianDitu activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        FaXianDitu.sendRefreshMessage(activity);
    }
}
