/*
 * Click handler that only calls the activity's stopTimer, whichever view was clicked.
 */
package velleza.app.activity;

import android.view.View;

final class NavigateButtonClickListener implements View.OnClickListener {
    final CopyOfgaodeMapActivity1 activity;

    NavigateButtonClickListener(CopyOfgaodeMapActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.stopTimer();
    }
}
