package velleza.cc.adapter;

import android.widget.TextView;

/**
 * Caches the single text view of one row, found once when the row is inflated.
 */
final class SingleTextHolder {
	SingleTextHolder(ListHost parent) {
		this.parent = parent;
	}

	final ListHost parent;
	
	TextView text;
}
