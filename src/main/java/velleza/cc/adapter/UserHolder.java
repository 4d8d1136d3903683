package velleza.cc.adapter;

import android.widget.TextView;

/**
 * Caches the name view of one user row.
 */
final class UserHolder {
    final ListAdapter adapter;

    TextView nameView;

    UserHolder(ListAdapter adapter) {
        this.adapter = adapter;
    }

}
