/*
 * Turns a tap on the discovery menu into a POI search screen. Positions 0, 1, 2 and 5 open
 * App_FoundListActivity with a fixed keyword in the items extra. Position 4 and any position past
 * 5 show a fixed notice toast.
 */
package velleza.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class FoundMenuItemClickListener implements
		AdapterView.OnItemClickListener {
	final App_FoundActivity activity;

	FoundMenuItemClickListener(App_FoundActivity activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView<?> parent,
			View view, int position, long id) {
		// The activity's intent is created once and reused, so extras from an earlier tap stay on
		// it, and items is overwritten on each tap.
		if (activity.intent == null)
			activity.intent = new Intent();
		// For example, tapping position 5 sets the class, replaces items with the sightseeing
		// keyword and opens the screen.
		switch (position) {
		case 0:
			activity.intent.setClass(activity, App_FoundListActivity.class);
			activity.intent.putExtra("items", "加油站");
			activity.openIntent(activity.intent);
			break;
		case 1:
			activity.intent.setClass(activity, App_FoundListActivity.class);
			activity.intent.putExtra("items", "汽车维修");
			activity.openIntent(activity.intent);
			break;
		case 2:
			activity.intent.setClass(activity, App_FoundListActivity.class);
			activity.intent.putExtra("items", "4S店");
			activity.openIntent(activity.intent);
			break;
		case 3:
			// this entry does nothing
			break;
		case 4:
			Toast.makeText(activity, "功能尚未实现,敬请期待", Toast.LENGTH_SHORT).show();
			break;
		case 5:
			activity.intent.setClass(activity, App_FoundListActivity.class);
			activity.intent.putExtra("items", "旅游景点");
			activity.openIntent(activity.intent);
			break;
		default:
			Toast.makeText(activity, "功能尚未实现,敬请期待", Toast.LENGTH_SHORT).show();
		}
		return;
	}
}
