/*
 * Opens one of two OBD screens, history check or detail, from the OBD data page's buttons; clicks
 * on other views are ignored.
 */
package velleza.app.activity;

import android.content.Intent;
import android.view.View;

import velleza.cc.R;

final class OBDButtonClickListener implements View.OnClickListener {
	final ActivityOBDData activity;

	OBDButtonClickListener(ActivityOBDData activity) {
		super();
		this.activity = activity;
	}

	public final void onClick(View view) {
		Intent intent;
		switch(view.getId()) {
		case R.id.obd_data_history:
			intent = new Intent(this.activity.context,
					ActivityOBDCheck.class);
			this.activity.launch(intent);
			break;
		case R.id.obd_data_detail:
			intent = new Intent(this.activity.context,
					SHX913SHX913ODBActivity.class);
			this.activity.launch(intent);

		}
	}
}
