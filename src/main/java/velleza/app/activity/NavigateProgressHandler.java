/*
 * Applies UI changes that NavigateRouteAnimTimerTask sends as empty messages. Code 0 refreshes the
 * progress bar and its label. Code 1 shows the panel and hides the bottom layout while points
 * remain. Code 2 swaps them back when playback ends, and any other code changes nothing.
 */
package velleza.app.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class NavigateProgressHandler extends Handler {

    NavigateProgressHandler(CopyOfgaodeMapActivity1 activity) {
        this.activity = activity;
    }

    final CopyOfgaodeMapActivity1 activity;

    @Override
    public final void handleMessage(Message message) {

        switch (message.what) {
            case 0:
                // Skipped until index holds the queue length taken on the first tick, so no
                // division by zero occurs.
                if (activity.index != 0 && activity.pathPoints != null) {
                    // Progress is pathPoints size over the original queue length; e.g. 25 of 50
                    // gives 50.0, shown as "50.0%" and set as progress 50.
                    float percent = (float) activity.pathPoints.size() / activity.index * 100f;
                    activity.progressBar.setProgress((int) percent);
                    activity.statusView.setText("已完成：" + percent + "%");
                }
                break;
            case 1:
                activity.panelLayout.setVisibility(View.VISIBLE);
                activity.bottomLayout.setVisibility(View.GONE);
                break;
            case 2:
                activity.panelLayout.setVisibility(View.GONE);
                activity.bottomLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        super.handleMessage(message);
    }
}
