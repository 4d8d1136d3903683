/*
 * Handles the MIL log screen's buttons: the two picker buttons record which date is being edited
 * and open the date dialog, and the query button starts the search.
 */
package velleza.app.activity;

import android.view.View;

import velleza.cc.R;

final class MilListClickListener implements View.OnClickListener {
	final ActivityOBDMilList activity;

	MilListClickListener(ActivityOBDMilList activity) {
		super();
		this.activity = activity;
	}

	public final void onClick(View view) {
		switch(view.getId()) {
		case R.id.obd_milog_start_picker:
			// The id stored here is what MilDatePickListener checks, so the confirmed date goes
			// into the start field.
			this.activity.pageIndex = 2131492941;
			ActivityOBDMilList.showDatePicker(this.activity,
					this.activity.pageIndex);
			break;
		case R.id.obd_milog_end_picker:
			this.activity.pageIndex = 2131492943;
			ActivityOBDMilList.showDatePicker(this.activity,
					this.activity.pageIndex);
			break;
		case R.id.mil_query_button:
			// The search runs only after both dates have been picked; until then the button does
			// nothing.
			if(this.activity.endDate != null && this.activity.startDate != null) {
				new MilSearchTask(this.activity).execute(new Void[0]);
			}
		}
	}
}
