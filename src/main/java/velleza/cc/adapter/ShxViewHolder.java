/*
 * Caches the image and four text views of one ShxAdapter row so recycled rows skip lookups.
 */
package velleza.cc.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ShxViewHolder {
	ShxViewHolder(ShxAdapter parent) {
		this.parent = parent;
	}

	final ShxAdapter parent;
	ImageView iconView;
	TextView nameView;
	TextView timeView;
	TextView unitView;
	TextView valueView;
}
