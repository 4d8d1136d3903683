/*
 * Shows a device list in an XListView and loads its data off the main thread: onCreate opens a
 * cancelable loading dialog and starts loadTask on a new thread. The loader, the pull listener,
 * the item-click listener and the message handler are helper objects, each built with this
 * activity. Because the fields are package-private, these helpers can reach listView, adapter,
 * loadingDialog and the paging counters directly. onLoadFinish is the shared last step that ends
 * the list's refresh and load-more states.
 */
package velleza.app.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Date;

import velleza.cc.R;
import velleza.cc.adapter.DeviceListAdapter;
import velleza.cc.common.AppManager;
import velleza.cc.entity.DeviceSearchOpt;
import velleza.cc.entity.MobileDevicAndLocationSet;
import velleza.cc.view.XListView;
import velleza.cc.view.XListView.IXListViewListener;

/**
 * OBD设备列表
 * 
 */
public class OBDDevicelistActivity extends BaseActivity {
	static final String TAG = OBDDevicelistActivity.class.getName();
	/**
	 * Static, so whether the header title is shown applies to every instance and must be set
	 * before onCreate runs.
	 */
	public static boolean titleVisible = false;
	public DeviceSearchOpt searchOpt;
	DeviceListAdapter adapter;
	XListView listView;
	ProgressDialog loadingDialog;
	private String hintText;
	Handler handler;
	MobileDevicAndLocationSet deviceSet = null;
	/**
	 * Built while the activity is constructed, so the handler is bound to the looper of the thread
	 * that creates the activity, normally the main thread.
	 */
	Handler messageHandler = new Handler(new DeviceListHandler(this));
	int pageIndex = 1;
	int pageSize = 20;
	int startPage = 1;
	int requestCount = 0;
	IXListViewListener listViewListener = new DeviceListPullListener(this);
	AdapterView.OnItemClickListener itemClickListener = new ObdDeviceItemClickListener(this);
	Runnable loadTask = new ObdDeviceListLoader(this);

	/**
	 * 结束列表的刷新与加载状态，更新刷新时间并提示
	 */
	static void onLoadFinish(OBDDevicelistActivity activity) {
		// Changes views and shows a toast, so it must run on the main thread. The refresh label is
		// the last_update_time text followed by the current date in the device locale.
		activity.listView.stopRefresh();
		activity.listView.stopLoadMore();
		activity.listView.setRefreshTime(activity.getString(R.string.last_update_time)
				+ new Date().toLocaleString());
		Toast.makeText(activity.getApplicationContext(), R.string.load_complete_tip,
				Toast.LENGTH_LONG).show();
	}

	final void showToast(String value) {
		Toast toast = Toast.makeText(this, value, Toast.LENGTH_LONG);
		toast.show();
	}

	/**
	 * 返回
	 * 
	 * @param v
	 */
	@Override
	public void btn_return(View v) {
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, because window features cannot be requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.devicelist);
		AppManager.getAppManager().addActivity(this);
		if (titleVisible) {
			TextView titleView = (TextView) findViewById(R.id.main_head_title);
			titleView.setText(R.string.devlist);
		}
		handler = new Handler();
		String title = getResources().getString(R.string.loading_title);
		String message = getResources().getString(R.string.loading_body);
		hintText = getResources().getString(R.string.no_more_data);
		// The dialog is indeterminate and cancelable. Dismissing it with the back key does not
		// stop the load thread started just after.
		loadingDialog = ProgressDialog.show(this, title, message, true);
		loadingDialog.setCancelable(true);
		new Thread(loadTask).start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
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
