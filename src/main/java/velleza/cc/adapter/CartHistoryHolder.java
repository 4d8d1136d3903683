/*
 * Caches a cart history row's phone, balance and time views for HistoryAdapter's row reuse.
 */
package velleza.cc.adapter;

import android.widget.TextView;

final class CartHistoryHolder {
    final HistoryAdapter adapter;
    TextView phoneView;
    TextView balanceView;
    TextView timeView;

    CartHistoryHolder(HistoryAdapter adapter) {
        this.adapter = adapter;
    }
}
