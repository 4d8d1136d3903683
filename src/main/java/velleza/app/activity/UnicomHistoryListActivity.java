/*
 * Pages the SIM history of one device. onCreate reads the device, shows a cancelable progress
 * dialog and starts UnicomHistoryLoadRunnable on a worker thread. Its result comes back through
 * the handler built on UnicomHistoryHandler, which runs on the main thread. The page fields start
 * at page 1 with 10 rows. The refresh and item listeners are built with this screen and share its
 * fields.
 */
package velleza.app.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.AdapterView;

import java.util.Date;

import velleza.cc.R;
import velleza.cc.adapter.HistoryAdapter;
import velleza.cc.common.AppManager;
import velleza.cc.entity.MobileCartHistoreSearchOpt;
import velleza.cc.entity.MobileCartHistoreSet;
import velleza.cc.entity.MobileDevicAndLocation;
import velleza.cc.view.XListView;

/**
 * SIM balance history of the device passed in the extra "DEVICE", paged with pull-to-refresh and
 * load-more.
 */
public class UnicomHistoryListActivity extends BaseActivity {

	static final String TAG = UnicomHistoryListActivity.class.getName();
	ProgressDialog progressDialog;

	MobileCartHistoreSet historySet;
	MobileCartHistoreSearchOpt searchOpt;
	MobileDevicAndLocation user;
	HistoryAdapter adapter;
	XListView listView;

	int pageIndex = 1;
	int pageSize = 10;
	int pageCount = 1;
	int lastCount = 0;

	// 首次加载的结果回到主线程
	Handler handler = new Handler(new UnicomHistoryHandler(this));
	Handler uiHandler = new Handler();
	XListView.IXListViewListener listViewListener = new UnicomHistoryRefreshListener(this);
	AdapterView.OnItemClickListener itemClickListener = new UnicomHistoryItemClickListener(this);

	// 结束刷新和加载更多，记下刷新时间
	static void finishLoad(UnicomHistoryListActivity activity) {
		// Both indicators are stopped because the same finish path serves pull-to-refresh and
		// load-more. It is static and takes the screen, so the helper classes can call it.
		activity.listView.stopRefresh();
		activity.listView.stopLoadMore();
		activity.listView.setRefreshTime(activity.getString(R.string.refresh_time)
				+ new Date().toLocaleString());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.unicom_list_activity);
		// This is null when the extra is absent. Any other Serializable type under "DEVICE" fails
		// the cast.
		user = (MobileDevicAndLocation) getIntent().getSerializableExtra("DEVICE");
		progressDialog = ProgressDialog.show(this, getString(R.string.loading),
				getString(R.string.vip_json), true);
		// Cancelling only closes the dialog; the load thread started next keeps running.
		progressDialog.setCancelable(true);
		new Thread(new UnicomHistoryLoadRunnable(this)).start();
		AppManager.getInstance().addActivity(this);
	}
}
