/*
 * Caches a geography row's name view for GeographyAdapter's row reuse.
 */
package velleza.cc.adapter;

import android.widget.TextView;

final class GeographyHolder {
    final GeographyAdapter adapter;
    TextView nameView;

    GeographyHolder(GeographyAdapter adapter) {
        this.adapter = adapter;
    }

}
