/*
 * Lists stored fences loaded by GeographyListLoadTask, showing list_empty_layout while the list is
 * empty, and passes item clicks to GeographyItemClickListener. doAdd clears
 * AppConfig.deviceGeography before opening the fence editor, so the editor starts with nothing to
 * load.
 */
package velleza.app.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import velleza.cc.R;
import velleza.cc.config.AppConfig;
import velleza.cc.entity.Device_GeographySet;

/**
 * 电子围栏列表
 */
public class GaoDeElectronicFenceListActivity extends BaseActivity {
	
	public  ProgressDialog progressDialog;
	Device_GeographySet fenceSet;
	ListView listView;
	private AdapterView.OnItemClickListener itemClickListener = new GeographyItemClickListener(this);

	public void doAdd(View v){
		 AppConfig.deviceGeography=null;
		Intent intent = new Intent(this, GaoDeElectronicFenceActivity.class);
		openActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_gaodeelectronicfence_list);
		
		// The list is looked up by the platform id android.R.id.list.
		listView = (ListView) this.findViewById(android.R.id.list);
		View emptyView = this.findViewById(R.id.list_empty_layout);
		listView.setEmptyView(emptyView);
		listView.setOnItemClickListener(itemClickListener);
		new GeographyListLoadTask(this).execute();
	}
}
