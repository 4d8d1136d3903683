/*
 * Caches a user row's name view for UserListAdapter's row reuse.
 */
package velleza.cc.adapter;

import android.widget.TextView;

final class UserHolder {
    final UserListAdapter adapter;

    TextView nameView;

    UserHolder(UserListAdapter adapter) {
        this.adapter = adapter;
    }

}
