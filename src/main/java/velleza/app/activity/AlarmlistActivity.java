/*
 * Lists stored alarm records. AlarmListLoader loads them on a worker thread behind a cancelable
 * progress dialog, and AlarmListHandler is the callback of the screen's Handler. A long press
 * offers one delete entry, which removes the record through AlarmDatabase and then starts
 * HomeActivity on tab 3. Back and the return button both start HomeActivity on tab 0 and finish
 * this screen. The database is closed in onDestroy.
 */
package velleza.app.activity;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import velleza.cc.R;
import velleza.cc.common.AppManager;
import velleza.cc.config.AppConfig;
import velleza.cc.data.local.AlarmDatabase;
import velleza.cc.entity.MobileDevicAndLocationSet;

public class AlarmlistActivity extends ListActivity {
	
	static final String TAG = AlarmlistActivity.class.getName();
	ProgressDialog progressDialog;
	MobileDevicAndLocationSet locationSet = null;
	/**
	 * Built with this activity as its context at construction time. onCreate closes it, if open,
	 * before the loader starts.
	 */
	AlarmDatabase alarmDatabase = new AlarmDatabase(this);
	Cursor alarmCursor;
	/**
	 * Cursor columns and row view ids pair by position: _id goes to record_id, and context goes to
	 * record_context. Both arrays must keep the same length and order.
	 */
	String[] columnNames = new String[]{"_id","serial_number","title","receive_date","context"};
	int[] viewIds = new int[] { R.id.record_id,R.id.record_serial_number,R.id.record_title,R.id.record_receive_date,R.id.record_context };

	Runnable loaderRunnable = new AlarmListLoader(this);
	Handler handler = new Handler(new AlarmListHandler(this));
	final void showToast(String msg){
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarm_list);
		((TextView)findViewById(R.id.alarm_title_textview)).setText(getString(R.string.title_alarm_list));
		// Cancelable, so the user can dismiss it while loading goes on.
		progressDialog = ProgressDialog.show(this,getResources().getString(R.string.loading) , getResources().getString(R.string.loading_alerts_data), true);
		progressDialog.setCancelable(true);
		if(alarmDatabase.isOpen()){
			alarmDatabase.close();
		}
		new Thread(loaderRunnable).start();
		AppManager.getInstance().addActivity(this);
	}
	
	public void btn_logout(View v){
		AlertDialog.Builder requestDialog = new AlertDialog.Builder(this);
		requestDialog.setMessage(R.string.req_logout_dialog_content);
		requestDialog.setTitle(R.string.logout);
		requestDialog.setPositiveButton(R.string.btn_ok, new AlarmLoginRedirectListener(this));
		requestDialog.setNegativeButton(R.string.btn_cancel,new DismissDialogListener(this));
		AlertDialog dialog = requestDialog.create();
		dialog.show();
	}
	
	public void btn_rentun(View v){
		finish();
		
	}
	
	public void btn_return(View v){
		Intent intent = new Intent(this,HomeActivity.class);
		// The start tab is stored in AppConfig before the intent is sent: 0 here and on back, 3
		// after a delete.
		AppConfig.setStartTab(0);
		startActivity(intent);
		finish();
	}
	
	@Override
	protected void onPause(){
		super.onPause();
	}

	@Override
	protected void onDestroy(){
		super.onDestroy();
		alarmDatabase.close();
	
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		String contextMenuTitle =	getResources().getString(R.string.context_menu_title);
		String deleteText =	getResources().getString(R.string.delete_alert_text);
		menu.setHeaderTitle(contextMenuTitle);
		// The item id is the long-pressed view's id. onContextItemSelected matches the item by its
		// title instead.
		menu.add(0,v.getId(),0, deleteText);
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		AdapterView.AdapterContextMenuInfo info;
		
			info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		View targetView = info.targetView;
		// The record id is read from the row's record_id text, so that view must show the _id
		// column as a plain integer.
		TextView targetViewText = (TextView) targetView.findViewById(R.id.record_id);
		String id = targetViewText.getText().toString();
		int alarmId = Integer.parseInt(id);	
		Resources resources = getResources();
		String deleteText =	resources.getString(R.string.delete_alert_text);
		if(deleteText.equals(item.getTitle())){
			Log.i(TAG, "Delete alert id : "+alarmId);
			// After deleting, this starts HomeActivity on tab 3 rather than refreshing this list.
			// This screen is not finished.
			alarmDatabase.delete(alarmId);
			Intent intent = new Intent(this,HomeActivity.class);
			AppConfig.setStartTab(3);
			startActivity(intent);
		}
		// Returns true for every item, whether or not it was the delete entry.
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean consumed = false;
		 // Back is consumed here and never reaches ListActivity.
		 if (keyCode == KeyEvent.KEYCODE_BACK){ 
			 Intent intent = new Intent(this,HomeActivity.class);
			 AppConfig.setStartTab(0);
			 startActivity(intent);
			 finish();
			 return true;
		 }else{
			consumed = super.onKeyDown(keyCode, event);
		 }

		return consumed;
	}
	

}
