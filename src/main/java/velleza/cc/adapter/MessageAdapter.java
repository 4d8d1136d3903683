/*
 * Lays out messages as a conversation, with each row showing only the message text. Messages with
 * isFrom true, as PopMessageTask sets on fetched messages, use the left-side row layout. All other
 * messages use the right-side layout. The list is fixed at construction and must be non-null,
 * because getCount, getItemViewType and getView all read it directly.
 */
package velleza.cc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import velleza.cc.R;
import velleza.cc.entity.UserMessageQuery;

public final class MessageAdapter extends BaseAdapter {
    private List<UserMessageQuery> messages;
    private Context context;

    public MessageAdapter(Context context, List<UserMessageQuery> messages) {
        this.messages = messages;
        this.context = context;
    }

    @Override
    public final int getCount() {
        return messages.size();
    }

    @Override
    public final Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    // Two row types, so the list hands back only a row of the message's own side.
    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    @Override
    public final int getItemViewType(int position) {
        // Returns type 0 for isFrom true and 1 otherwise. Every value returned here must stay
        // below the 2 declared by getViewTypeCount.
        return messages.get(position).isFrom() ? 0 : 1;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        UserMessageQuery message = messages.get(position);
        MessageHolder holder;
        // The layout side is chosen when a new row is inflated; a recycled row is of the same side
        // (getItemViewType).
        if (convertView == null) {
            if (message.isFrom()) {
                // Both layouts must contain a content_text view, because the holder looks it up by
                // that id whichever side was inflated.
                convertView = LayoutInflater.from(context).inflate(R.layout.msg_left_item, null);

            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.msg_right_item, null);
            }

            holder = new MessageHolder(this);
            holder.contentView = (TextView) convertView
                    .findViewById(R.id.content_text);
            convertView.setTag(holder);
        } else {
            holder = (MessageHolder) convertView.getTag();
        }

        if (message != null) {
            holder.contentView.setText(message.getContext());
        }
        return convertView;
    }

}
