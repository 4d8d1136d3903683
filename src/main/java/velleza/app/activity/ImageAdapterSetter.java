/*
 * UI-thread step of ImageLoadTask: it wraps MainActivity.imageList in a new ImageAdapter and
 * installs it on the gallery.
 */
package velleza.app.activity;

import velleza.cc.adapter.ImageAdapter;

final class ImageAdapterSetter implements Runnable{

	final ImageLoadTask task;
	ImageAdapterSetter(ImageLoadTask imageLoadTask) {
		task=imageLoadTask;
	}
	
	@Override
	public final void run() {
		ImageAdapter adapter = new ImageAdapter(task.activity, this.task.activity.imageList);
		task.activity.gallery.setAdapter(adapter);
	}
}
