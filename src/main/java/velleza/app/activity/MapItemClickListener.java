package velleza.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import velleza.cc.entity.EDOGData;

/**
 * Opens the map screen centred on the tapped EDOG entry.
 */
final class MapItemClickListener
        implements AdapterView.OnItemClickListener {
    final SearchResultCallback callback;

    MapItemClickListener(SearchResultCallback callback) {
        super();
        this.callback = callback;
    }

    public final void onItemClick(AdapterView parent, View view,
                                  int position, long id) {
        // Guards only against a missing or empty row list; row 0 is the list's header.
        if (callback.activity.dataSet != null
                && callback.activity.dataSet
                .getRows() != null
                && callback.activity.dataSet
                .getRows().size() > 0) {
            EDOGData data = callback.activity.dataSet
                    .getRows().get(position - 1);
            if (data != null) {
                Intent intent = new Intent(callback.activity.getApplicationContext(), FaXianDitu.class);
                intent.putExtra("lat", data.getLat());
                intent.putExtra("lng", data.getLng());
                intent.putExtra("show_point", true);
                // The title is the entry name, a resource string, then the speed; a null name
                // becomes "null".
                intent.putExtra("name", data.getName()
                        + callback.activity.getString(2131361852)
                        + data.getSpeed());
                callback.activity.openActivity(intent);
            }
        }
    }
}
