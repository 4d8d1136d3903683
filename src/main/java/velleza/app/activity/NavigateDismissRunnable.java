/*
 * Closes the progress dialog on the UI thread; NavigateRouteLoadTask posts it from its finally
 * block.
 */
package velleza.app.activity;

final class NavigateDismissRunnable implements Runnable {
    final NavigateRouteLoadTask task;

    NavigateDismissRunnable(NavigateRouteLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.activity.progressDialog.dismiss();
    }
}
