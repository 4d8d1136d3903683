/*
 * Two-tab screen. The left tab shows a search header holding a plain ListView and a search field.
 * The right tab shows an XListView page that switchTab inflates, wires to EDogRefreshListener and
 * starts loading on its first visit. onCreate shows the header, wires the tab and search buttons
 * to listener objects built with this activity, and starts EDogInitRunnable on a new thread. That
 * runnable, the page loader and EDogMessageHandler likewise receive this activity and can reach
 * its fields, such as dataSet, deviceSet and the adapters.
 */
package velleza.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import velleza.cc.R;
import velleza.cc.adapter.EdogAdapter;
import velleza.cc.adapter.EdogListAdapter;
import velleza.cc.common.AppManager;
import velleza.cc.common.StringCallback;
import velleza.cc.dialog.DeviceListDialog;
import velleza.cc.entity.EDOGDDataSet;
import velleza.cc.entity.EDOGDataSearchOpt;
import velleza.cc.entity.MobileDevicAndLocationSet;
import velleza.cc.view.XListView;

public class EDogMainActivity extends BaseActivity {

	LinearLayout contentLayout;
	int currentTabId;
	Button addButton;
	Button selectButton;

	EDOGDDataSet dataSet;
	protected MobileDevicAndLocationSet deviceSet;

	Handler handler;
	View headerView;
	ListView listView;
	EditText searchInput;
	private ImageView searchIcon;
	private Button searchButton;

	View listPageView;
	XListView xListView;
	EdogListAdapter listAdapter;
	EdogAdapter pageAdapter;
	/**
	 * Starts false; doAdd opens DRS_SelectTypeActivity only when it is true and otherwise shows
	 * err_noperm.
	 */
	Boolean hasPermission = false;
	EDOGDDataSet dataSetCache=null;
	/** Pages of 20 the paged list shows; each load-more asks for one more. */
	int currentPage = 1;
	
	Map<String, EDOGDataSearchOpt> searchOptMap=new HashMap<String, EDOGDataSearchOpt>();
	
	/**
	 * These listener and worker objects are built during construction with this activity, so each
	 * holds a reference to it; pageHandler, created then, runs on the main thread.
	 */
	private View.OnClickListener buttonClickListener = new EDogButtonClickListener(this);
	private StringCallback actionListener = new EDogTextCallback(this);
	private View.OnClickListener tabClickListener = new EDogTabClickListener(this);

	XListView.IXListViewListener refreshListener = new EDogRefreshListener(this);
	Runnable loadPageRunnable = new EDogLoadRunnable(this);
	Handler pageHandler = new EDogMessageHandler(this);
	Runnable loadDataRunnable = new EDogInitRunnable(this);

	// shows the search page for the left tab, otherwise the paged list (built and loaded on first use)
	void switchTab(int tabId) {
		currentTabId = tabId;
		contentLayout.removeAllViews();
		if (tabId == R.id.leftButton) {
			contentLayout.addView(headerView);
		} else if (listPageView == null) {
			listPageView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.xlistview_page, null);
			xListView = (XListView) listPageView.findViewById(R.id.xlistview);
			xListView.setXListViewListener(refreshListener);
			contentLayout.addView(listPageView);
			new Thread(loadPageRunnable).start();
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

	public void doAdd(View v) {
		if (hasPermission) {
			Intent intent = new Intent(this.context,
					DRS_SelectTypeActivity.class);
			this.openActivity(intent);
		} else {
			this.showMessage(R.string.err_noperm);
		}
	}

	public void doSelect(View v) {
		// Passes deviceSet as it stands; until something assigns it, the field is null.
		DeviceListDialog dialog = new DeviceListDialog(this, this.actionListener, deviceSet);
		dialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.policemain);
		handler = new Handler();
		// The left tab's search header, built with the application context and no parent.
		headerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.list_header2, null);
		listView = (ListView) headerView.findViewById(R.id.list);

		addButton = (Button) findViewById(R.id.leftButton);
		selectButton = (Button) findViewById(R.id.rightButton);
		listView = (ListView) headerView.findViewById(R.id.list);
		
		searchInput=(EditText)headerView.findViewById(R.id.searchInput);
		
		
		contentLayout = (LinearLayout) findViewById(R.id.lay_content);
		contentLayout.removeAllViews();
		contentLayout.addView(headerView);
		
		searchIcon = (ImageView)headerView.findViewById(R.id.searchIcon);
		searchButton = (Button)headerView.findViewById(R.id.searchButton);
			
		// The search icon and the search button share one listener.
		searchIcon.setOnClickListener(buttonClickListener);
		searchButton.setOnClickListener(buttonClickListener);
		
		addButton.setOnClickListener(tabClickListener);
		selectButton.setOnClickListener(tabClickListener);
		// Only the left tab's background is set here; the right tab keeps its layout default.
		addButton.setBackgroundResource(R.drawable.btn_tab_normal_left);
		
		// Matches the header just shown, so the tab state starts on the left tab.
		currentTabId = R.id.leftButton;

		// The initial data loads on a separate thread, so onCreate returns without waiting for it.
		new Thread(loadDataRunnable).start();
		AppManager.getInstance().addActivity(this);
	}
}
