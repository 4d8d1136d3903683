/*
 * Row view holder kept in a row's tag, so StringListAdapter skips findViewById on reuse.
 */
package velleza.app.activity;

import android.widget.TextView;

final class ListItemHolder {
	TextView label;
}
