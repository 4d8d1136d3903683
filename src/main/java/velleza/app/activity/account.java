/*
 * Shows account details: onCreate puts up a cancelable wait dialog and starts AccountLoadTask on a
 * new thread. The loader and AccountInfoHandler are both built with this activity, and accountInfo
 * starts null until something fills it.
 */
package velleza.app.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import velleza.cc.R;
import velleza.cc.common.AppManager;
import velleza.cc.entity.SP_GetUserDetailWithDeviceCount_Result;

public class account extends BaseActivity {
	ProgressDialog progressDialog;
	/**
	 * Field initializers run during construction, before onCreate, so loader and handler already
	 * exist when the thread starts.
	 */
	Runnable loader = new AccountLoadTask(this);
	SP_GetUserDetailWithDeviceCount_Result accountInfo = null;
	
	Handler handler = new AccountInfoHandler(this);
	
	@Override
	public void btn_return(View v){
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, since window features cannot be requested once content
		// is added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_activity);
		
		String title = this.getResources().getString(R.string.wait_title);
		String message = this.getResources().getString(R.string.wait_account);
		 
		AppManager.getInstance().addActivity(this);
		// The final true makes the dialog indeterminate, showing a spinner instead of a
		// percentage.
		progressDialog = ProgressDialog.show(account.this, title, message,true);
		progressDialog.setCancelable(true);
		new Thread(loader).start(); 

	}
}
