/*
 * Starts the next step of the brand, series and model picking chain when one of three views is
 * clicked, each step reading the text chosen in the step before.
 */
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
		// The brand list comes straight from carTypeNames as filled by CarBrandLoader, with no
		// network call here; until that load finishes the array may not be set.
		case 2131492960:
			activity
					.showChoiceDialog(activity.carTypeNames,
							activity.getString(2131362188), view.getId());
			break;

		case 2131492962:
			String brandName = activity.brandInput.getText().toString();
			// Series need a brand and models need a series: an empty field makes the click do
			// nothing.
			if (!TextUtils.isEmpty(brandName))
				(new CarSeriesLoadTask(activity)).execute(brandName);
			break;

		case 2131492964:
			String seriesName = activity.seriesInput.getText().toString();
			if (!TextUtils.isEmpty(seriesName)) {
				CarDataSearchBox searchBox = new CarDataSearchBox();
				// Only the series name is set on the search box before the model lookup.
				searchBox.setCarSeriesName(seriesName);
				(new CarDataSearchTask(activity)).execute(searchBox);
			}
			break;

		default:
			break;
		}
	}
}
