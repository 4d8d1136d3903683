/*
 * Runs on the UI thread from the refresh timer and starts a device detail task only while a
 * current device is set.
 */
package velleza.app.activity;

import velleza.cc.config.AppConfig;

final class StartRefreshRunnable implements Runnable {
	final RefreshTimerTask task;

	StartRefreshRunnable(RefreshTimerTask task) {
        this.task = task;
    }

	@Override
	public final void run() {
		if (AppConfig.currentDevice != null) {
    		new DeviceDetailTask(task.activity).execute();
    	}
	}
}
