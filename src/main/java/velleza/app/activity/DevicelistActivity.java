/*
 * Device list screen backed by an XListView. onCreate shows a cancelable progress dialog and
 * starts DeviceListLoadRunnable on a new thread. The refresh listener, item click listener, load
 * runnable and handler callback are all built with this activity, so through it they can reach
 * deviceSet, the paging fields, the adapter and the list. Both the return button and the back key
 * open HomeActivity with start tab 0 and finish this screen.
 */
package velleza.app.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Toast;

import java.util.Date;

import velleza.cc.R;
import velleza.cc.adapter.DeviceListAdapter;
import velleza.cc.common.AppManager;
import velleza.cc.config.AppConfig;
import velleza.cc.entity.DeviceSearchOpt;
import velleza.cc.entity.MobileDevicAndLocationSet;
import velleza.cc.view.XListView;

public class DevicelistActivity extends BaseActivity {

	final static String TAG = DevicelistActivity.class.getName();
	ProgressDialog loadingDialog;

	MobileDevicAndLocationSet deviceSet = null;
	/**
	 * Built during construction, so DeviceListHandlerCallback runs on the main thread.
	 */
	Handler handler = new Handler(new DeviceListHandlerCallback(this));

	/**
	 * Paging state kept on the activity for the helper objects; pageSize is 20 and both page
	 * counters start at 1.
	 */
	int pageIndex = 1;
	int pageSize = 20;

	int currentPage = 1;
	int pageState = 0;
	DeviceListAdapter deviceAdapter;
	XListView listView;
	private String titleText;
	public DeviceSearchOpt searchOpt;
	Handler refreshHandler;

	XListView.IXListViewListener listListener = new DeviceListRefreshListener(
			this);
	AdapterView.OnItemClickListener itemClickListener = new DeviceItemClickListener(this);
	Runnable loadRunnable = new DeviceListLoadRunnable(this);

	// ends the list's refresh and load-more states and stamps the refresh time
	void reloadList() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime(getString(R.string.refresh_time)
				+ new Date().toLocaleString());
		Toast.makeText(getApplicationContext(), R.string.load_finished,
				Toast.LENGTH_LONG).show();
	}
 
	final void showToast(String text)
	{
		Toast.makeText(this, text, Toast.LENGTH_LONG).show();
	}
	
	@Override
	public void btn_return(View v) {
		Intent intentMain = new Intent(DevicelistActivity.this,
				HomeActivity.class);
		AppConfig.setStartTab(0);
		openActivity(intentMain);
		this.finish();

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView, or Android throws
		// AndroidRuntimeException.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_devicelist);
		refreshHandler = new Handler();

		String str_loading = getResources().getString(R.string.loading);
		String str_json = getResources().getString(R.string.vip_json);
		titleText = getResources().getString(R.string.onlineusers);

		loadingDialog = ProgressDialog.show(DevicelistActivity.this,
				str_loading, str_json, true);
		// A cancelable dialog lets the back key dismiss it while loading; that key press goes to
		// the dialog, not to onKeyDown.
		loadingDialog.setCancelable(true);

		new Thread(loadRunnable).start();
		AppManager.getInstance().addActivity(this);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Consumes only the back key, returning true; it calls startActivity directly, where
	 * btn_return goes through openActivity.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isbool = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			Intent intent = new Intent(DevicelistActivity.this,
					HomeActivity.class);
			AppConfig.setStartTab(0);
			startActivity(intent);
			this.finish();

			isbool = true;
		} else {
			isbool = super.onKeyDown(keyCode, event);
		}
		return isbool;

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
