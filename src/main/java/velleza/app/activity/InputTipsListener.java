package velleza.app.activity;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import com.amap.api.search.core.Inputtips.InputtipsListener;

import java.util.ArrayList;
import java.util.List;

import velleza.cc.R;

/**
 * Shows address suggestions in the activity's tips list, or in the input's drop-down where the
 * screen has no list.
 */
final class InputTipsListener implements InputtipsListener {

	private final Activity activity;
	private final ListView tipsListView;
	private final AutoCompleteTextView tipsInput;

	private InputTipsListener(Activity activity, ListView tipsListView, AutoCompleteTextView tipsInput) {
		this.activity = activity;
		this.tipsListView = tipsListView;
		this.tipsInput = tipsInput;
	}

	InputTipsListener(AmapInputTipsWatcher holder) {
		this(holder.activity, null, holder.activity.endInput);
	}

	InputTipsListener(AddressInputWatcher holder) {
		this(holder.activity, null, holder.activity.startInput);
	}

	InputTipsListener(AmapInputTextWatcher holder) {
		this(holder.input, holder.input.resultList, null);
	}

	@Override
	public final void onGetInputtips(List<String> list) {
		// Copies the tips into a new list, so the adapter does not hold the caller's list.
		List<String> tips = new ArrayList<String>();
		for (int i = 0; i < list.size(); i++) {
			tips.add(list.get(i));
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				activity.getApplicationContext(),
				R.layout.route_inputs, tips);
		if (tipsListView != null) {
			tipsListView.setAdapter(adapter);
		} else {
			tipsInput.setAdapter(adapter);
		}
		adapter.notifyDataSetChanged();
	}

}
