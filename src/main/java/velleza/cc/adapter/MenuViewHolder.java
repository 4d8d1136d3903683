/*
 * Caches the icon and label views of one MenuAdapter grid cell for reuse.
 */
package velleza.cc.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class MenuViewHolder {
	MenuViewHolder(MenuAdapter parent) {
		this.parent = parent;
	}

	final MenuAdapter parent;
	ImageView iconView;
	TextView textView;
}
