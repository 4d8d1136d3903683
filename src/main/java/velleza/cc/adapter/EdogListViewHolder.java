/*
 * Caches the four text views of an EdogListAdapter row so that a recycled row is refilled without
 * new lookups.
 */
package velleza.cc.adapter;

import android.widget.TextView;

final class EdogListViewHolder {
	EdogListViewHolder(EdogListAdapter parent) {
		this.parent = parent;
	}

	final EdogListAdapter parent;
	TextView nameView;
	TextView latView;
	TextView lngView;
	TextView speedView;
}
