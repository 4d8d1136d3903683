/*
 * Shows string resource 2131361890 as a toast on the UI thread; RouteLoadTask posts it when the
 * track reply is null or empty.
 */
package velleza.app.activity;

final class ShowNoDataRunnable implements Runnable {
    final RouteLoadTask task;

    ShowNoDataRunnable(RouteLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        String message = task.activity.getResources().getString(2131361890);
        task.activity.showToast(message);
    }
}
