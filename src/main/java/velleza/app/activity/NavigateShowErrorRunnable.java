/*
 * Shows string resource 2131361891 as a toast on the UI thread; NavigateRouteLoadTask posts it
 * when the current device has no serial number.
 */
package velleza.app.activity;

final class NavigateShowErrorRunnable implements Runnable {
    final NavigateRouteLoadTask task;

    NavigateShowErrorRunnable(NavigateRouteLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        String message = task.activity.getResources().getString(2131361891);
        task.activity.showToast(message);
    }
}
