/*
 * Two-tab screen: btn_device_list shows a header holding a ListView, and btn_edog_list shows an
 * XListView page that switchTab inflates and wires to EDogMainRefreshListener on its first visit.
 * onCreate shows the header and starts loadRunnable, a DeviceListLoader built with this activity,
 * on a new thread. switchTab's first list visit starts that same Runnable instance on another
 * thread. pageHandler dispatches to a SearchResultCallback, which also receives this activity and
 * can reach dataSet, the paging fields and the adapter.
 */
package velleza.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import velleza.cc.R;
import velleza.cc.adapter.EdogAdapter;
import velleza.cc.common.AppManager;
import velleza.cc.entity.DeviceSearchOpt;
import velleza.cc.entity.EDOGDDataSet;
import velleza.cc.entity.MobileDevicAndLocationSet;
import velleza.cc.view.XListView;

public class EDogMainActivity1 extends BaseActivity {

	LinearLayout contentLayout;
	int currentTabId;
	Button tabButton1;
	Button tabButton2;

	EDOGDDataSet dataSet;
	String refreshTime;
	
	Handler handler;
	DeviceSearchOpt searchOpt;

	View headerView;

	View listPageView;
	XListView xListView;
	EdogAdapter pageAdapter;
	/**
	 * Paging state reachable by the helper objects: 20 per page, counters starting at 1 and
	 * totalCount at 0.
	 */
	int pageIndex = 1;
	int pageSize = 20;
	int currentPage = 1;
	int totalCount = 0;

	/**
	 * Created during construction, so SearchResultCallback runs on the main thread.
	 */
	Handler pageHandler = new Handler(new SearchResultCallback(this));

	MobileDevicAndLocationSet deviceSet = null;
	Map<String, Object> paramMap = new HashMap<String, Object>();

	private AdapterView.OnItemClickListener itemClickListener = new EDogMainItemClickListener(
			this);

	XListView.IXListViewListener refreshListener = new EDogMainRefreshListener(
			this);
	Runnable loadRunnable = new DeviceListLoader(this);

	private View.OnClickListener tabClickListener = new TabClickListener(this);

	private ListView listView;

	// shows the header page for the first tab, otherwise the paged list (built and loaded on first use)
	void switchTab(int tabId) {
		currentTabId = tabId;
		contentLayout.removeAllViews();
		if (tabId == R.id.btn_device_list) {
			contentLayout.addView(headerView);
		} else if (listPageView == null) {
			listPageView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.xlistview_page, null);
			xListView = (XListView) listPageView.findViewById(R.id.xlistview);
			xListView.setXListViewListener(refreshListener);
			contentLayout.addView(listPageView);
			new Thread(loadRunnable).start();
		} else {
			contentLayout.addView(listPageView);
		}
	}

	// ends the list's refresh and load-more states and stamps the refresh time
	void refreshView() {
		xListView.stopRefresh();
		xListView.stopLoadMore();
		xListView.setRefreshTime(getString(R.string.refresh_time)
				+ new Date().toLocaleString());
		Toast.makeText(getApplicationContext(), R.string.load_finished,
				Toast.LENGTH_LONG).show();
	}
	
	public void btn_add(View v) {
		// Opens DRS_SelectTypeActivity via openActivity, building the Intent from the application
		// context.
		Intent intent = new Intent(this.getApplicationContext(),
				DRS_SelectTypeActivity.class);
		this.openActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edogmain_tab);
		currentTabId = R.id.btn_device_list;

		contentLayout = (LinearLayout) findViewById(R.id.lay_content);

		tabButton1 = (Button) findViewById(R.id.btn_device_list);
		tabButton2 = (Button) findViewById(R.id.btn_edog_list);

		tabButton1.setOnClickListener(tabClickListener);
		tabButton2.setOnClickListener(tabClickListener);

		handler = new Handler();

		tabButton1.setBackgroundResource(R.drawable.btn_tab_normal_left);
		currentTabId = R.id.btn_device_list;

		// Header page built with the application context and no parent, then made the container's
		// only child.
		headerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.list_header2, null);
		listView = (ListView) headerView.findViewById(R.id.list);

		contentLayout.removeAllViews();
		contentLayout.addView(headerView);

		new Thread(loadRunnable).start();
		AppManager.getInstance().addActivity(this);
	}
}
