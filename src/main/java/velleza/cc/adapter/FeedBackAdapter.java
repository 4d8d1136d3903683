/*
 * Lists FeedBack entries, each in a feedbackitem row that shows the content and the feedback date
 * as text. The adapter starts with an empty list, which setItems replaces by reference. getCount
 * and getItem read that list directly, so it must not be set to null. Each row keeps its two
 * TextViews in a FeedBackViewHolder tag for reuse.
 */
package velleza.cc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import velleza.cc.R;
import velleza.cc.entity.FeedBack;

/**
 * 意见反馈列表适配器
 */
public  final class FeedBackAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<FeedBack> items = null;

	public FeedBackAdapter(Context ct) {
		this.context = ct;
		this.items = new ArrayList<FeedBack>();
	}

	public void setItems(ArrayList<FeedBack> itemList) {
		this.items = itemList;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The entry is fetched before the view is prepared, so an out-of-range position throws
		// here.
		FeedBack feedBack = (FeedBack) getItem(position);

		View view = convertView;
		LayoutInflater inflater = LayoutInflater.from(this.context);
		FeedBackViewHolder holder;
		
		if (view == null) {
			view = inflater.inflate(R.layout.feedbackitem, null);
			holder = new FeedBackViewHolder(this);
			
			holder.contentView  =  (TextView) view.findViewById(R.id.content);
			holder.dateView  =  (TextView) view.findViewById(R.id.feedbackdate);
			
			
			view.setTag(holder);
		}else{
			holder = (FeedBackViewHolder) view.getTag();
		}


		holder.contentView.setText(feedBack.getContent());
		// Concatenation shows the date in its string form, whatever its type.
		holder.dateView.setText(feedBack.getFeedBackDate()+"");
		
		return view;
	}

}
