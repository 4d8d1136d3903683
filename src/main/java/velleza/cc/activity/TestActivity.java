/*
 * Loads a list of image URLs from ApiClient and shows them in a Gallery through ImageAdapter.
 * onCreate decodes a local bitmap into imagesCache under "background_non_load", then calls
 * initGallery, which fills list with one Img per MobileImage on a worker thread and sets the
 * adapter on the UI thread. initGallery1 does the same on the calling thread, and returnBitMap
 * downloads a URL and decodes it into a Bitmap.
 */
package velleza.cc.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.widget.Gallery;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import velleza.cc.adapter.ImageAdapter;
import velleza.cc.push.ApiClient;
import velleza.cc.R;
import velleza.cc.entity.Img;
import velleza.cc.entity.MobileImage;

public class TestActivity extends Activity {
	private Gallery gallery;
	/**
	 * Keyed by name; onCreate puts the local placeholder bitmap in before the gallery loads.
	 */
	public HashMap<String, Bitmap> imagesCache = new HashMap<String, Bitmap>();
	/**
	 * Filled on the worker thread before the adapter is created, so the adapter receives the
	 * complete list.
	 */
	List<Img> list = new ArrayList<Img>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test);
		gallery = (Gallery) findViewById(R.id.gallery1);
		 Bitmap image = BitmapFactory.decodeResource(getResources(),R.drawable.ban);
		 imagesCache.put("background_non_load", image);
		initGallery();
	}

	/**
	 * Blocks the calling thread for the whole download, and returns null when the connection or
	 * the read throws an IOException, or when the stream can't be decoded.
	 */
	public Bitmap returnBitMap(String url) {
		URL myFileUrl = null;
		Bitmap bitmap = null;
		try {
			myFileUrl = new URL(url);
			Log.e("url", url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		try {
			HttpURLConnection conn = (HttpURLConnection) myFileUrl
					.openConnection();
			conn.setDoInput(true);
			conn.connect();
			InputStream is = conn.getInputStream();
			bitmap = BitmapFactory.decodeStream(is);

			is.close();
		} catch (IOException e) {

			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * Makes the same ApiClient call on the calling thread instead of a worker, and appends to the
	 * same list.
	 */
	private void initGallery1() {
		MobileImage[] images = ApiClient.getImages();

		for (int i = 0; i < images.length; i++) {
			Img img = new Img();
			img.setImgurl(images[i].getUrl());
			list.add(img);
		}
		ImageAdapter pageAdapter = new ImageAdapter(TestActivity.this, list);
		gallery.setAdapter(pageAdapter);
	}

	/**
	 * Fetches the image list off the UI thread and sets the adapter on the UI thread. A null array
	 * throws on the worker thread.
	 */
	private void initGallery() {
		Runnable getdata = new Runnable() {
			@Override
			public void run() {
				MobileImage[] images = ApiClient.getImages();

				for (int i = 0; i < images.length; i++) {

					Img img = new Img();
					img.setImgurl(images[i].getUrl());
					list.add(img);
				}
	

			runOnUiThread(new Runnable() {
				@Override
				public void run() {

						ImageAdapter pageAdapter = new ImageAdapter(
								TestActivity.this, list);
						gallery.setAdapter(pageAdapter);

					}
				});
			}
		};
		new Thread(getdata).start();
	}

}
