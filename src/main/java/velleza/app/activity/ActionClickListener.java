/*
 * Stops the map activity's polling on any click of the view this listener is attached to, whatever
 * that view is.
 */
package velleza.app.activity;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
	final CopyOfgaodeMapActivity activity;

	ActionClickListener(CopyOfgaodeMapActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void onClick(View v) {
		activity.stopPolling();
	}
}
