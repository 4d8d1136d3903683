package velleza.app.activity;

import java.util.TimerTask;

/**
 * Timer task that passes each tick to the activity.
 */
final class LocationTimerTask extends TimerTask {

    final FaXianDitu activity;

    private LocationTimerTask(FaXianDitu activity) {
        super();
        this.activity = activity;
    }

    /**
     * The byte argument is unused; it only gives the class a non-private constructor.
     */
    LocationTimerTask(FaXianDitu activity, byte byte0) {
        this(activity);
    }

    @Override
    public final void run() {
        // Runs on the timer thread, not the UI thread.
        FaXianDitu.sendRefreshMessage(activity);
    }
}
