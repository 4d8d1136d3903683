/*
 * Caches a speed row's text view for SimpleTextAdapter's row reuse.
 */
package velleza.cc.adapter;

import android.widget.TextView;

final class SimpleTextHolder {
    final SimpleTextAdapter adapter;

    TextView nameView;

    SimpleTextHolder(SimpleTextAdapter adapter) {
        this.adapter = adapter;
    }

}
