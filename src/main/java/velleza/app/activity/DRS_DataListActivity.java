/*
 * Lists data pages in an XListView. onCreate starts SearchDataRunnable on a new thread, and
 * uiHandler with DataListHandlerCallback brings work back to the UI thread. Paging state
 * (currentPage, pageSize, searchOptions) is shared with those helpers and with
 * DataListRefreshListener, and finishLoading closes both the refresh and load-more indicators,
 * stamps the refresh time and shows a toast.
 */
package velleza.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import velleza.cc.R;
import velleza.cc.adapter.EdogAdapter;
import velleza.cc.common.AppManager;
import velleza.cc.entity.EDOGDDataSet;
import velleza.cc.entity.EDOGDataSearchOpt;
import velleza.cc.view.XListView;
import velleza.cc.view.XListView.IXListViewListener;

public class DRS_DataListActivity extends BaseActivity {
	final static String activityName = SHX913SHX913ODBActivity.class.getName();
	XListView listView;
	Handler handler;
	EdogAdapter adapter;
	private String title;
	EDOGDDataSet dataSet = null;
	/**
	 * The callback runs on the main thread because this Handler is created in a field initializer
	 * while the activity is built on that thread.
	 */
	Handler uiHandler = new Handler(new DataListHandlerCallback(this));
	/**
	 * Pages are counted from 1.
	 */
	int currentPage = 1;
	private int pageSize =20;
	private int firstPage=1;
	int count=0;
	private String deviceType="606";
	Map<String,EDOGDataSearchOpt> searchOptions = new HashMap<String,EDOGDataSearchOpt> ();

	/*
	 * 结束刷新并提示
	 */
	static void finishLoading(DRS_DataListActivity activity) {
		activity.listView.stopRefresh();
		activity.listView.stopLoadMore();
		// The label is a string resource followed by the current time in the device locale.
		activity.listView.setRefreshTime(activity.getString(2131362199) + new Date().toLocaleString());
		Toast.makeText(activity.getApplicationContext(), 2131362198, Toast.LENGTH_LONG).show();
	}

	/*
	 * 弹出Toast提示
	 */
	final void showToast(String message)
	{
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	} 
	
	public void btn_add(View view)
	{
		Intent intent = new Intent(getApplicationContext(), DRS_SelectTypeActivity.class);			
		openActivity(intent);
	}

	@Override
	public void btn_return(View view)
	{
		this.finish();
	}

	@Override
	public void onCreate(Bundle bundle) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(bundle);
		setContentView(R.layout.activity_edog_data_list);			
		handler = new Handler();
		String hour = this.getResources().getString(R.string.string_hour);		   
		String status = this.getResources().getString(R.string.string_status);
		
		title = this.getResources().getString(R.string.edog_data_list_activity_title);
		// The first load starts as soon as the layout is set, off the main thread.
		new Thread(this.loadRunnable).start();
		AppManager.getInstance().register(this);
	}

	@Override
	protected void onPause() {		 
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}	

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	IXListViewListener listViewListener = new DataListRefreshListener(this);	
	
	Runnable loadRunnable =new SearchDataRunnable(this);

}
