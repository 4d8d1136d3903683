package velleza.app.activity;

import android.view.View;

/**
 * Click handler that just stops the activity's timer.
 */
final class NavigateButtonClickListener implements View.OnClickListener {
    final CopyOfgaodeMapActivity1 activity;

    NavigateButtonClickListener(CopyOfgaodeMapActivity1 alalocatenavigateactivity) {
        this.activity = alalocatenavigateactivity;
    }

    @Override
    public final void onClick(View view) {
        activity.stopTimer();
    }
}
