/*
 * Caches a message row's text view for MessageAdapter's row reuse.
 */
package velleza.cc.adapter;

import android.widget.TextView;

final class MessageHolder {
    final MessageAdapter adapter;

    TextView contentView;

    MessageHolder(MessageAdapter adapter) {
        this.adapter = adapter;
    }

}
