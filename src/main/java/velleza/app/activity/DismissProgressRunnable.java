/*
 * Closes the route-loading progress dialog on the UI thread; RouteLoadTask posts it from its
 * finally block, whether loading worked or not.
 */
package velleza.app.activity;

final class DismissProgressRunnable implements Runnable {
    final RouteLoadTask task;

    DismissProgressRunnable(RouteLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {

        if (task.activity.progressDialog != null) {

            task.activity.progressDialog.dismiss();
        }

    }
}
