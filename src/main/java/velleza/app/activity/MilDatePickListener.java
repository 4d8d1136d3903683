/*
 * Copies the date from the wheel picker into the activity's start or end field and its matching
 * SQL date when the dialog is confirmed.
 */
package velleza.app.activity;

import android.content.DialogInterface;

final class MilDatePickListener implements DialogInterface.OnClickListener {
	private final int pickerId;
	final ActivityOBDMilList activity;

	MilDatePickListener(ActivityOBDMilList activity, int pickerId) {
		super();
		this.activity = activity;
		this.pickerId = pickerId;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// These ids are the values MilListClickListener stores in pageIndex for the start and end
		// pickers; any other id changes nothing.
		if(this.pickerId == 2131492941) {
			this.activity.startDateInput.setText(this.activity.wheelMain.getDateString());
			// java.sql.Date.valueOf throws IllegalArgumentException unless the string has
			// yyyy-mm-dd form.
			this.activity.startDate = java.sql.Date.valueOf(this.activity.wheelMain.getDateString());
		}else if(this.pickerId == 2131492943){
			this.activity.endDateInput.setText(this.activity.wheelMain.getDateString());
			this.activity.endDate = java.sql.Date.valueOf(this.activity.wheelMain.getDateString());
		}
	}
}
