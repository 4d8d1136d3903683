/*
 * Fetches image descriptors from ApiClient, adds one Img per entry to MainActivity.imageList, then
 * posts ImageAdapterSetter to the UI thread.
 */
package velleza.app.activity;

import velleza.cc.entity.Img;
import velleza.cc.entity.MobileImage;
import velleza.cc.push.ApiClient;

final class ImageLoadTask implements Runnable{

	final MainActivity activity;
	ImageLoadTask(MainActivity mainActivity) {
		activity=mainActivity;
	}
	
	@Override
	public final void run() {
		// 获取图片
		ApiClient.init();
		MobileImage[] images = ApiClient.getImages();
		if (images != null) {
			for ( int i=0 ;i< images.length;i++ ) {				
				Img img  = new Img();
				img.setImgurl(images[i].getUrl());
				// The list is never cleared here, so each run adds to entries already present.
				activity.imageList.add(img);
			}
		}
		
		// The adapter is posted whenever the list has entries, even if this run's fetch returned
		// null.
		if (activity.imageList != null && activity.imageList.size() > 0) {
			activity.runOnUiThread(new ImageAdapterSetter(this));
		}
	}
}
