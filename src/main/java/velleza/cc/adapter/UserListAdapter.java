/*
 * Lists users as the login name followed by the user name in parentheses. The adapter starts
 * empty. setItems supplies the list and creates the inflater, so it must be called with a non-null
 * list before the list asks for rows.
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
import velleza.cc.entity.User;

public final class UserListAdapter extends BaseAdapter {

    private List<User> items;
    private Context context;
    private LayoutInflater inflater;

    public UserListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list and fetches the inflater again; no change notification is sent here.
     */
    public final void setItems(List<User> items) {
        this.items = items;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        UserHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.user_item, null);
            holder = new UserHolder(this);
            holder.nameView = (TextView) convertView
                    .findViewById(R.id.loginName);
            convertView.setTag(holder);
        } else {
            holder = (UserHolder) convertView.getTag();
        }
        User user = items.get(position);

        if (user != null) {
            // For example, login name u1 and user name Ops are shown as u1(Ops).
            holder.nameView.setText(user.getLoginName() + "(" + user.getUsername() + ")");
        }

        return convertView;
    }

}
