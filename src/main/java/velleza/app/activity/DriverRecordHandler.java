/*
 * Turns the driving records fetched by DriverRecordLoadTask into grouped list data on the UI
 * thread: each record becomes one group whose title is its start and end time and whose single
 * child is the record itself.
 */
package velleza.app.activity;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import velleza.cc.adapter.DriverRecordAdapter;
import velleza.cc.common.DateUtils;
import velleza.cc.entity.DriverRecord;

final class DriverRecordHandler extends Handler {
	//持有ActivityDriverRecord实例的引用
	final ActivityDriverRecord activity;
	
	DriverRecordHandler(ActivityDriverRecord activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		// With no record set or no rows it returns after closing the dialog, leaving the list
		// adapter unchanged.
		if (activity.recordSet == null || activity.recordSet.getRows() == null || activity.recordSet.getRows().size() <= 0) {
			return;
		}
		
		for (DriverRecord record : activity.recordSet.getRows()) {
			String time = DateUtils.format(record.getStartTime()) + "至\r\n" + DateUtils.format(record.getEndTime());
			activity.groupTitles.add(time);
			
			ArrayList<DriverRecord> recordSet = new ArrayList<DriverRecord>();
			recordSet.add(record);
			activity.groupRecords.add(recordSet);
		}
		
		activity.adapter = new DriverRecordAdapter(activity, activity.groupTitles, activity.groupRecords);
		activity.recordList.setAdapter(activity.adapter);
	}
}
