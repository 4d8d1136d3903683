package velleza.app.activity;

import android.view.View;

/**
 * Hides the info panel on click.
 */
final class HideInfoListener
        implements android.view.View.OnClickListener {
    final FaXianDitu activity;

    HideInfoListener(FaXianDitu activity) {
        super();
        this.activity = activity;
    }

    public final void onClick(View view) {
        // GONE rather than INVISIBLE, so the panel also gives up its layout space.
        activity.infoPanelView.setVisibility(View.GONE);
    }
}
