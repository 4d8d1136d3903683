package velleza.app.activity;

import android.widget.ArrayAdapter;

import com.amap.api.search.core.Inputtips.InputtipsListener;

import java.util.ArrayList;
import java.util.List;

import velleza.cc.R;

/**
 * Shows address suggestions in the activity's tips list.
 */
final class InputTipsListener implements InputtipsListener {

	private final AmapInputTipsWatcher holder;

	InputTipsListener(AmapInputTipsWatcher holder) {
		this.holder = holder;
	}

	@Override
	public final void onGetInputtips(List<String> list) {
		// Copies the tips into a new list, so the adapter does not hold the caller's list.
		List<String> tips = new ArrayList<String>();
		for (int i = 0; i < list.size(); i++) {
			tips.add(list.get(i));
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				holder.activity.getApplicationContext(),
				R.layout.route_inputs, tips);
		holder.activity.tipsListView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

}
