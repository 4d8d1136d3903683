package velleza.app.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import velleza.cc.R;

/**
 * A tap on a POI row asks for a map style, day or night, before the map opens.
 */
class FoundListItemClickListener implements
		AdapterView.OnItemClickListener {
	final App_FoundListActivity activity;

	FoundListItemClickListener(
			App_FoundListActivity paramApp_FoundListActivity) {
		this.activity = paramApp_FoundListActivity;
	}

	public final void onItemClick(AdapterView<?> paramAdapterView,
			View paramView, int paramInt, long paramLong) {
		final String[] arrayOfString = new String[2];
		arrayOfString[0] = activity.getString(R.string.day_carmap);
		arrayOfString[1] = activity.getString(R.string.night_carmap);
		AlertDialog.Builder localBuilder = new AlertDialog.Builder(
				activity);
		localBuilder.setTitle(R.string.chose_map);
		localBuilder.setItems(arrayOfString,
				new FoundListDialogClickListener(this, paramInt));
		localBuilder.create().show();
	}
}
