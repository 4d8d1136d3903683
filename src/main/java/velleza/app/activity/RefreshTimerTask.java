/*
 * Timer task that, on each run, posts a device detail refresh to the UI thread, marks a route
 * request pending and asks the activity for a location.
 */
package velleza.app.activity;

import java.util.TimerTask;

final class RefreshTimerTask extends TimerTask {
	final CopyOfgaodeMapActivity activity;

	RefreshTimerTask(CopyOfgaodeMapActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void run() {
		activity.runOnUiThread(new StartRefreshRunnable(this));
    	activity.routePending = true;
    	activity.requestLocation();
	}
}
