/*
 * Caches the content and date text views of one FeedBackAdapter row.
 */
package velleza.cc.adapter;

import android.widget.TextView;

final class FeedBackViewHolder {
	FeedBackViewHolder(FeedBackAdapter parent) {
		this.parent = parent;
	}

	final FeedBackAdapter parent;
	TextView contentView;
	TextView dateView;
}
