/*
 * Keeps the carousel ImageView of one ImageAdapter row for reuse.
 */
package velleza.cc.adapter;

import android.widget.ImageView;

final class ImageViewHolder {
	ImageView imageView;
}
