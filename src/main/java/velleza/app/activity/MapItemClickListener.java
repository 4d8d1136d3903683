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

    MapItemClickListener(SearchResultCallback searchresultcallback) {
        super();
        callback = searchresultcallback;
    }

    public final void onItemClick(AdapterView adapterview, View view,
                                  int i, long l) {
        // Guards only against a missing or empty row list; row 0 is the list's header.
        if (callback.activity.dataSet != null
                && callback.activity.dataSet
                .getRows() != null
                && callback.activity.dataSet
                .getRows().size() > 0) {
            EDOGData edogdata = (EDOGData) callback.activity.dataSet
                    .getRows().get(i - 1);
            if (edogdata != null) {
                Intent intent = new Intent(callback.activity.getApplicationContext(), FaXianDitu.class);
                intent.putExtra("lat", edogdata.getLat());
                intent.putExtra("lng", edogdata.getLng());
                intent.putExtra("show_point", true);
                // The title is the entry name, a resource string, then the speed; a null name
                // becomes "null" through String.valueOf.
                intent.putExtra("name", (new StringBuilder(String
                        .valueOf(edogdata.getName())))
                        .append(callback.activity.getString(2131361852))
                        .append(edogdata.getSpeed()).toString());
                callback.activity.openActivity(intent);
            }
        }
    }
}
