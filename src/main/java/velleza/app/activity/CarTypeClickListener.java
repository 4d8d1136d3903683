package velleza.app.activity;

import android.text.TextUtils;
import android.view.View;

import velleza.cc.entity.CarDataSearchBox;

final class CarTypeClickListener implements View.OnClickListener {
	final ActivityToggleCarType activity;

	CarTypeClickListener(ActivityToggleCarType activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
		case 2131492960:
			activity
					.showChoiceDialog(activity.carTypeNames,
							activity.getString(2131362188), view.getId());
			break;

		case 2131492962:
			String serialString = activity.serialInput.getText().toString();
			if (!TextUtils.isEmpty(serialString))
				(new CarSeriesLoadTask(activity)).execute(serialString);
			break;

		case 2131492964:
			String plateString = activity.plateInput.getText().toString();
			if (!TextUtils.isEmpty(plateString)) {
				CarDataSearchBox searchBox = new CarDataSearchBox();
				searchBox.setCarSeriesName(plateString);
				(new CarDataSearchTask(activity)).execute(searchBox);
			}
			break;

		default:
			break;
		}
	}
}
