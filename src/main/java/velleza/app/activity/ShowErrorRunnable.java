/*
 * Shows string resource 2131361891 as a toast on the UI thread; RouteLoadTask posts it when the
 * current device's serial number is null or empty.
 */
package velleza.app.activity;

final class ShowErrorRunnable implements Runnable {
    final RouteLoadTask task;

    ShowErrorRunnable(RouteLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        String message = task.activity.getResources().getString(2131361891);
        task.activity.showToast(message);
    }
}
