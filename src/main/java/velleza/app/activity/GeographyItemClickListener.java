/*
 * Opens the fence detail screen for a tapped row. The chosen fence is handed over through the
 * static AppConfig.deviceGeography rather than through the intent.
 */
package velleza.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import velleza.cc.config.AppConfig;

final class GeographyItemClickListener implements
        AdapterView.OnItemClickListener {
    final GaoDeElectronicFenceListActivity activity;

    GeographyItemClickListener(GaoDeElectronicFenceListActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onItemClick(AdapterView parent, View view, int position,
                                  long l) {
        // fenceSet is set by each answered load, and the position indexes its rows directly.
        if (activity.fenceSet != null) {
            AppConfig.deviceGeography = activity.fenceSet
                    .getRows().get(position);
            // The intent carries no extras, so the selection travels only in AppConfig.
            Intent intent = new Intent(activity, GaoDeElectronicFenceActivity.class);
            activity.openActivity(intent);
        }
    }
}
