/*
 * Screen listing users by type across four tabs, with paging state and a pull-to-refresh list.
 * Each tab click resets paging, highlights the chosen tab, sets userType and starts a new thread
 * running loadRunnable. onCreate sets up the title, filter button, progress dialog and tabs, then
 * starts the first load. onLoadFinished ends the list's refresh state once loading is done.
 */
package velleza.app.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Date;

import velleza.cc.R;
import velleza.cc.adapter.UserListAdapter;
import velleza.cc.common.AppManager;
import velleza.cc.common.StringCallback;
import velleza.cc.entity.UserSearchOpt;
import velleza.cc.entity.UserSet;
import velleza.cc.view.XListView;

public class userlistActivity extends BaseActivity{
	protected UserListAdapter adapter;
	protected XListView listView;
	ProgressDialog progressDialog;
	Handler delayHandler;
	LinearLayout tabFirst;
	LinearLayout tabSecond;
	LinearLayout tabThird;
	LinearLayout tabFourth;
	UserSearchOpt searchOpt;
	/**
	 * Paging state; doClick resets all three to these defaults whenever the tab changes.
	 */
	int pageIndex = 1;
	int pageSize = 20;
	int loadedPages = 1;
	/**
	 * Set by doClick: 1 for the first tab, 2 for the tab_fifth view, 3 for the third, 4 for the
	 * fourth.
	 */
	int userType = 1;
	UserSet userResult;
	StringCallback filterCallback;
	private View.OnClickListener filterClickListener;
	private Runnable loadRunnable;
	XListView.IXListViewListener listViewListener;
	Handler handler;

	/**
	 * The listeners, runnable and handler are built here bound to this activity, so they exist
	 * before onCreate wires any of them.
	 */
	public userlistActivity() {
		super();
		this.filterClickListener = new ShowUserDialogListener(this);
		this.filterCallback = new UserFilterCallback(this);
		this.loadRunnable = new UserListLoadTask(this);
		this.listViewListener = new UserListRefreshListener(this);
		this.handler = new UserListHandler(this);
	}

	// Ends the list's refresh and load-more state, stamps the refresh time and shows a toast.
	static void onLoadFinished(userlistActivity activity) {
		activity.listView.stopRefresh();
		activity.listView.stopLoadMore();
		// The refresh label is a resource string followed by the current time in the default
		// locale format.
		activity.listView.setRefreshTime(activity.getString(2131362199) + new Date().toLocaleString());
		Toast.makeText(activity.getApplicationContext(), 2131362198, Toast.LENGTH_LONG).show();
	}

	public void btn_return(View v) {
		finish();
	}

	public void doClick(View v) {
		this.pageIndex = 1;
		this.pageSize = 20;
		this.loadedPages = 1;
		// All four highlights are cleared before the chosen tab is set, so only one stays marked.
		this.tabFirst.setBackgroundDrawable(null);
		this.tabThird.setBackgroundDrawable(null);
		this.tabSecond.setBackgroundDrawable(null);
		this.tabFourth.setBackgroundDrawable(null);
		switch(v.getId()) {
		// The tab_fifth view is held in tabSecond, so this case marks tabSecond and uses type 2.
		case R.id.tab_fifth:
			this.userType = 2;
			this.tabSecond.setBackgroundResource(R.drawable.selector_tab);
			break;
		case R.id.tab_fourth:
			this.userType = 4;
			this.tabFourth.setBackgroundResource(R.drawable.selector_tab);
			break;
		case R.id.tab_third:
			this.userType = 3;
			this.tabThird.setBackgroundResource(R.drawable.selector_tab);
			break;
		case R.id.tab_first:
			this.tabFirst.setBackgroundResource(R.drawable.selector_tab);
			this.userType = 1;
		}

		// Each click starts a separate thread for the load, so fast repeated clicks can run loads
		// at the same time.
		new Thread(this.loadRunnable).start();
	}

	public void onCreate(Bundle savedInstanceState) {
		// Android requires window features to be requested before content is set, so this call
		// comes before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_userlist);
		((TextView)this.findViewById(R.id.title_mian)).setText(this.getString(
				R.string.string_user_pageTitle));
		ImageView leftButton = (ImageView) this.findViewById(R.id.btn_left);
		leftButton.setImageResource(R.drawable.btn_history);
		leftButton.setOnClickListener(filterClickListener);

		// The progress dialog is shown before the first load and can be cancelled by the user.
		this.progressDialog = ProgressDialog.show(this, this.getResources()
				.getString(R.string.string_alerm_fetchdatatiltle),
				this.getResources().getString(R.string.string_alerm_fetchdata), true);
		this.progressDialog.setCancelable(true);
		this.delayHandler = new Handler();

		this.tabFirst = (LinearLayout)this.findViewById(R.id.tab_first);
		this.tabThird = (LinearLayout)this.findViewById(R.id.tab_third);
		this.tabSecond = (LinearLayout)this.findViewById(R.id.tab_fifth);
		this.tabFourth = (LinearLayout)this.findViewById(R.id.tab_fourth);

		// The first load uses the defaults: page 1, size 20, user type 1.
		new Thread(this.loadRunnable).start();

		// Registers the activity with AppManager's shared instance.
		AppManager.getInstance().addActivity(this);
	}
}
