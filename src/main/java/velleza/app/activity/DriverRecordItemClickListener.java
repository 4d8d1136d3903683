/*
 * Item click listener for the driving record list; it keeps a reference to the activity and takes
 * no action on a click.
 */
package velleza.app.activity;

import android.view.View;
import android.widget.AdapterView;

// 驾驶出行记录项目的点击监听器
final class DriverRecordItemClickListener implements AdapterView.OnItemClickListener {
	//持有ActivityDriverRecord实例的引用
	final ActivityDriverRecord activity;
	
	DriverRecordItemClickListener(ActivityDriverRecord activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
}
