/*
 * Shows string resource 2131361890 as a toast on the UI thread; NavigateRouteLoadTask posts it
 * when the track query returns null or an empty string.
 */
package velleza.app.activity;

final class NavigateShowNoDataRunnable implements Runnable {
    final NavigateRouteLoadTask task;

    NavigateShowNoDataRunnable(NavigateRouteLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        String message = task.activity.getResources().getString(2131361890);
        task.activity.showToast(message);
    }
}
