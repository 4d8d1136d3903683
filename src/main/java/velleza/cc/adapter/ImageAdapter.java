/*
 * Feeds a looping image carousel: the row count is Integer.MAX_VALUE, and each position maps to an
 * Img by taking it modulo the list size. getView shows the bitmap cached under the image URL. On a
 * cache miss it shows the background_non_load placeholder and starts a BitmapLoadTask, which
 * caches the download and messages the handler. The handler then calls notifyDataSetChanged, so
 * the rows are drawn again from the cache.
 */
package velleza.cc.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import velleza.cc.R;
import velleza.app.activity.MainActivity;
import velleza.cc.entity.Img;

/**
 * 图片轮播适配器
 */
public final class ImageAdapter extends BaseAdapter {
	Context context;
	/**
	 * RefreshHandler calls notifyDataSetChanged through this reference.
	 */
	ImageAdapter self;
	LayoutInflater inflater;
	private List<Img> items;
	Handler handler = new RefreshHandler(this);

	public ImageAdapter(Context context,List<Img> items) {
		this.items = items;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.self = this;
	}

	// 返回极大值，配合取模实现循环轮播; with no image there is no row
	@Override
	public int getCount() {
		return items.isEmpty() ? 0 : Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position) {
		// With 3 images, position 7 gives 7 % 3 = 1, the second image. getCount returns 0 for an
		// empty list, so no position reaches this division by zero.
		return  this.items.get(position % items.size());
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ImageViewHolder holder;
		Bitmap bitmap = null;

		if (view == null) {

			view = inflater.inflate(R.layout.advisor_mobile_ads_item, null);
			holder = new ImageViewHolder();
			holder.imageView = (ImageView) view
					.findViewById(R.id.carouselImageView);
			view.setTag(holder);
		} else {
			holder = (ImageViewHolder) view.getTag();
		}
		// The bitmap is looked up for new and recycled rows alike.
		bitmap = MainActivity.bitmapCache.get(items.get(position % this.items.size()).getImgurl());
        if (bitmap == null) {
            bitmap = MainActivity.bitmapCache.get("background_non_load");
            final BitmapLoadTask loadTask = new BitmapLoadTask(this, view);
            loadTask.execute(new String[]{items.get(position % this.items.size()).getImgurl()});
        }
        holder.imageView.setImageBitmap(bitmap);

		return view;
	}

}
