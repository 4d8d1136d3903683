/*
 * Caches seven text views, text1 to text7, for a row of the DriverRecordAdapter it is given.
 */
package velleza.cc.adapter;

import android.widget.TextView;

final class TextHolder {
	TextHolder(DriverRecordAdapter parent) {
		this.parent = parent;
	}

	final DriverRecordAdapter parent;
	TextView text1;
	TextView text2;
	TextView text3;
	TextView text4;
	TextView text5;
	TextView text6;
	TextView text7;
}
