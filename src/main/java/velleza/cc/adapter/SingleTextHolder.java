/*
 * Caches one text view for a row of the DriverRecordAdapter it is given.
 */
package velleza.cc.adapter;

import android.widget.TextView;

final class SingleTextHolder {
	SingleTextHolder(DriverRecordAdapter parent) {
		this.parent = parent;
	}

	final DriverRecordAdapter parent;
	
	TextView text;
}
