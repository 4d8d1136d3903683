/*
 * Caches the four text views of an EdogAdapter row for reuse when the row is recycled.
 */
package velleza.cc.adapter;

import android.widget.TextView;

final class EdogViewHolder {
	EdogViewHolder(EdogAdapter parent) {
		this.parent = parent;
	}

	final EdogAdapter parent;
	TextView nameView;
	TextView speedView;
	TextView lngView;
	TextView latView;
}
