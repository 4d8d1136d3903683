/*
 * Downloads one carousel image off the UI thread for ImageAdapter. doInBackground takes the URL as
 * its first string parameter and stores the decoded bitmap in MainActivity.bitmapCache under that
 * URL. It then sends message 0 to the adapter's handler so the rows are redrawn from the cache.
 * onPostExecute finally sets the result as the row view's tag.
 */
package velleza.cc.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Message;
import android.view.View;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import velleza.app.activity.MainActivity;

/**
 * 轮播图片加载任务
 */
final class BitmapLoadTask extends AsyncTask {
	final ImageAdapter owner;

	BitmapLoadTask(ImageAdapter owner,View view) {
		this.owner = owner;
		this.itemView  = view;
	}
	private View itemView;
	@Override
	protected Object doInBackground(Object... params) {
		return loadBitmap((String[]) params);
	}

	/**
	 * 加载网络图片
	 */
	private Bitmap loadBitmap(String... params) {
		Bitmap bitmap = null;
		try {
			URL url = new URL(params[0]);
			URLConnection connection = url.openConnection();
			connection.connect();
			InputStream inputStream = connection.getInputStream();
			bitmap = BitmapFactory.decodeStream(inputStream);
			inputStream.close();
			
			// The key is the same URL that ImageAdapter.getView looks up, so the next redraw finds
			// this bitmap instead of starting another task.
			MainActivity.bitmapCache.put(params[0], bitmap);
			Message message = new Message();
			message.what = 0;
			owner.handler.sendMessage(message);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return bitmap;
	}

	@Override
	protected void onPostExecute(Object result) {
		itemView.setTag(result);
	}

}
