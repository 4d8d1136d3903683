/*
 * Paged list screen for SHX913Response records. onCreate shows a cancelable progress dialog and
 * takes the serial number from AppConfig.currentDevice when one is selected, keeping "606"
 * otherwise. It then starts ObdResponseLoadRunnable on a background thread. The helper classes
 * built in the field initializers, ObdResponseListHandler and ObdResponseRefreshListener, each
 * receive the activity. They share its list, adapter, paging counters and params map, and
 * finishRefresh closes a refresh or load-more round.
 */
package velleza.app.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import velleza.cc.R;
import velleza.cc.adapter.ShxAdapter;
import velleza.cc.common.AppManager;
import velleza.cc.config.AppConfig;
import velleza.cc.entity.SHX913Response;
import velleza.cc.view.XListView;
import velleza.cc.view.XListView.IXListViewListener;

public class SHX913SHX913ODBActivity extends BaseActivity {
	// 记录数据的list
	List<SHX913Response> response = null;
	/**
	 * Handler() with no looper argument binds to the thread building the activity, the main
	 * thread. Messages posted here from the load thread are handled by ObdResponseListHandler on
	 * the UI thread.
	 */
	Handler handler = new Handler(new ObdResponseListHandler(this));

	XListView listView;
	ShxAdapter adapter;
	private String title;
	// 分页相关
	@SuppressWarnings("unused")
	private int pageIndex = 1;
	/**
	 * Paging state: 20 rows per page, starting at page 1.
	 */
	private int pageSize = 20;
	private int currentPage = 1;
	int count = 0;

	/**
	 * The fallback serial number is used when no device is selected.
	 */
	String serialNumber = "606";
	Map<String, String> params = new HashMap<String, String>();

	/**
	 * 加载记录分页的ProgressDialog
	 */
	ProgressDialog progressDialog;
	static final String TAG = SHX913SHX913ODBActivity.class.getName();
	/**
	 * 刷新监听器
	 */
	IXListViewListener listViewListener = new ObdResponseRefreshListener(this);
	/**
	 * 刷新handler
	 */
	Handler uiHandler;

	/**
	 * 加载数据的线程
	 */
	Runnable loadRecordsRunnable = new ObdResponseLoadRunnable(this);

	/**
	 * 结束刷新和加载更多，更新刷新时间并提示
	 */
	static void finishRefresh(SHX913SHX913ODBActivity activity) {
		activity.listView.stopRefresh();
		activity.listView.stopLoadMore();
		// The refresh label is a string resource followed by the current time formatted for the
		// device locale.
		activity.listView.setRefreshTime(activity.getString(2131362199) + new Date().toLocaleString());
		Toast.makeText(activity.getApplicationContext(), R.string.sendinstruction_send_instruction, Toast.LENGTH_LONG).show();
	}

	final void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_LONG).show();
	}

	public void btn_add(View v) {
		Intent intent = new Intent(getApplicationContext(), DRS_SelectTypeActivity.class);
		openActivity(intent);
	}
	@Override
	public void btn_return(View v){
		finish();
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must come before setContentView, or Android throws when the feature
		// is requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.drs_handler_main_two);
		uiHandler = new Handler();
		// The local title and loading message are only for the progress dialog. The title field
		// gets a different string resource.
		String title = this.getResources().getString(R.string.title_pdlb);
		String loadingMessage = this.getResources().getString(R.string.dialog_loading_message_pdls);
		this.title = this.getResources().getString(R.string.title_odb_two);
		progressDialog = ProgressDialog.show(this, title, loadingMessage, true);
		if (AppConfig.currentDevice != null) {
			serialNumber = AppConfig.currentDevice.getSerialnumber();
		}
		// Cancelable, so back dismisses the dialog even while the load thread is still running.
		progressDialog.setCancelable(true);
		// serialNumber is settled before the load thread starts.
		new Thread(loadRecordsRunnable).start();
		// 添加Activity到堆栈
		AppManager.getAppManager().addActivity(this);
	}
}
