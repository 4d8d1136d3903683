/*
 * Fills an address field's drop-down with suggestions from the map search library. Each watcher
 * constructor picks its field: the end input, the start input, or the search input of its holder.
 * onGetInputtips then binds the returned list to that field.
 */
package velleza.app.activity;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.amap.api.search.core.Inputtips.InputtipsListener;

import java.util.ArrayList;
import java.util.List;

import velleza.cc.R;

/**
 * Shows address suggestions in the input's drop-down.
 */
final class InputTipsListener implements InputtipsListener {

	private final Activity activity;
	private final AutoCompleteTextView tipsInput;

	private InputTipsListener(Activity activity, AutoCompleteTextView tipsInput) {
		this.activity = activity;
		this.tipsInput = tipsInput;
	}

	InputTipsListener(AmapInputTipsWatcher holder) {
		this(holder.activity, holder.activity.endInput);
	}

	InputTipsListener(AddressInputWatcher holder) {
		this(holder.activity, holder.activity.startInput);
	}

	InputTipsListener(AmapInputTextWatcher holder) {
		this(holder.input, holder.input.searchInput);
	}

	@Override
	public final void onGetInputtips(List<String> list) {
		List<String> tips = new ArrayList<String>();
		for (int i = 0; i < list.size(); i++) {
			tips.add(list.get(i));
		}
		// A new adapter over a copy of the list replaces the old one each time, so each callback
		// shows only the latest suggestions.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				activity.getApplicationContext(),
				R.layout.route_inputs, tips);
		tipsInput.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

}
