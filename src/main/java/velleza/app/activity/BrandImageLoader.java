/*
 * Downloads the car brand image named in the loaded device config from AppConfig.carBrandImageUrl
 * and sets it as the setting screen's top image; CarDetailLoadTask posts it once car data has
 * arrived.
 */
package velleza.app.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import velleza.cc.config.AppConfig;

final class BrandImageLoader implements Runnable {
	final CarDetailLoadTask task;

	BrandImageLoader(CarDetailLoadTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		InputStream stream;
		try {
			URL url = new URL(AppConfig.carBrandImageUrl + 
					task.setting.device.getSHX913Device_Config().getBrandImg());
			URLConnection urlconnection = url.openConnection();
			urlconnection.connect();
			stream = urlconnection.getInputStream();
			Bitmap bitmap = BitmapFactory.decodeStream(stream);
			BitmapDrawable bitmapdrawable = new BitmapDrawable(bitmap);
			task.setting.setTopImage(bitmapdrawable);
			stream.close();
		} catch (Exception exception) {
			// Any failure, such as a network or URL error, is only printed, and the top image
			// stays unchanged.
			exception.printStackTrace();
		}
	}
}
