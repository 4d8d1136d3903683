/*
 * Lists driving records in an expandable list, loading them on a background thread started in
 * onCreate while a cancelable progress dialog shows. The load task, the handler and the item click
 * listener each receive this activity and work on its package-visible fields. Paging starts at
 * page 1 of 1 with 20 records per page, and groupTitles and groupRecords hold the grouped data.
 */
package velleza.app.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;

import velleza.cc.R;
import velleza.cc.adapter.DriverRecordAdapter;
import velleza.cc.common.AppManager;
import velleza.cc.entity.DriverRecord;
import velleza.cc.entity.DriverRecordSearchOpt;
import velleza.cc.entity.DriverRecordSet;

public class ActivityDriverRecord extends BaseActivity
{
	ExpandableListView recordList;
	DriverRecordSet recordSet;
	DriverRecordAdapter adapter;
	int currentPage = 1;
	int totalPages = 1;
	int pageSize = 20;
	ArrayList<String> groupTitles = new ArrayList<String>();
	ArrayList<ArrayList<DriverRecord>> groupRecords = new ArrayList<ArrayList<DriverRecord>>();
	ProgressDialog progressDialog;
	protected DriverRecordSearchOpt searchOpt;
	Handler handler = new DriverRecordHandler(this);
	private Runnable loadTask = new DriverRecordLoadTask(this);
	

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_driver_record);
		recordList = (ExpandableListView) findViewById(R.id.driver_record_list);
		View emptyView = findViewById(R.id.driver_record_empty);
		// The empty view appears whenever the list's adapter has no items.
		recordList.setEmptyView(emptyView);
		
		recordList.setOnItemClickListener(new DriverRecordItemClickListener(this));
		progressDialog = ProgressDialog.show(ActivityDriverRecord.this, getResources()
				.getString(R.string.please_wait), getResources().getString(
				R.string.loading_driver_record), true);
		// Back can dismiss the dialog, but the load thread keeps running.
		progressDialog.setCancelable(true);
		AppManager.getInstance().addActivity(ActivityDriverRecord.this);
		// Each onCreate starts a new thread on the same task object.
		Thread t = new Thread(loadTask);
		t.start();
	}

}
