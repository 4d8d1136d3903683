/*
 * Login screen that restores the saved name, password and checkbox states from the "LoginOpt"
 * preferences and may log in automatically. login copies the credentials into AppConfig and, only
 * when a network is connected, shows a cancellable progress dialog and runs TokenSaveTask on
 * loginThread, with LoginResultHandler receiving this activity. Without a network an alert is
 * shown instead. Back asks before exiting, but only while no login thread is running.
 */
package velleza.app.activity;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import velleza.cc.R;
import velleza.cc.common.AppManager;
import velleza.cc.config.AppConfig;

public class LoginActivity extends BaseActivity  {

	String userName,password;
	Boolean loginSucceeded;
	ProgressDialog progressDialog;
	Thread loginThread;

	Runnable loginTask = new TokenSaveTask(this);
	
	Handler loginHandler = new LoginResultHandler(this);
	
	/**
	 * Static, so its value is shared by every instance of this screen; while true, onCreate skips
	 * automatic login.
	 */
	public static boolean autoLoginBlocked = false;
	
	//用户登录操作
	public final void login(String name,String pwd){
		// Cleared at the start of every login, so a later login screen can auto-login unless the
		// flag is set again.
		autoLoginBlocked = false;
		userName=name;
		password=pwd;
		// AppConfig.token receives the password exactly as entered.
		AppConfig.account = name;
		AppConfig.token = pwd;
		//available network
		ConnectivityManager cm=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info=cm.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, so both checks are needed
		// before a login starts.
		if(info!=null && info.isConnected()){
			progressDialog = ProgressDialog.show(this,
					getResources().getString(R.string.login_data_loading),
					getResources().getString(R.string.muti_ext_msg), true);
			// Cancelling the dialog only dismisses it; loginThread keeps running.
			progressDialog.setCancelable(true);
			loginThread=new Thread(loginTask);
			loginThread.start();
		}else{
			Builder build=new AlertDialog.Builder(this)
			.setIcon(android.R.drawable.ic_menu_info_details).setTitle(
					R.string.title_mgs).setMessage(
							R.string.net_exception).setPositiveButton(
									R.string.confirm, new EmptyDialogListener(this));
			build.show();
		}
	}
	
	//增加登录窗口退出询问操作
	@Override
	protected final void showExitDialog() {
		// Confirming goes to LoginExitListener and cancelling to LoginExitCancelListener, and both
		// receive this activity.
		Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.login_exit_desc);
		builder.setTitle(R.string.dlg_ext);
		builder.setPositiveButton(R.string.confirm,new LoginExitListener(this));
          
		builder.setNegativeButton(R.string.cancel, new LoginExitCancelListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	 
	
	//登录线程未运行时，显示退出询问对话框
	@Override
	public void onBackPressed(){
		// While the login thread is alive Back is ignored, and super.onBackPressed is never
		// called, so Back never finishes this screen directly.
		if (loginThread == null || !loginThread.isAlive()) {
			showExitDialog();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		AppManager.getInstance().register(this);
		SharedPreferences sfs = getSharedPreferences("LoginOpt", MODE_PRIVATE);
		// With nothing saved, remember-password defaults to checked and auto-login to unchecked.
		Boolean isRemember = sfs.getBoolean("islogin_cb_savepwd", true);
		Boolean isAutoLogin = sfs.getBoolean("islogin_cb_AutoLogin", false);
		
		String loginName = sfs.getString("LoginName", "");
		String loginPwd = sfs.getString("PassWord", "");
		
		CheckBox remberpwd=(CheckBox)findViewById(R.id.islogin_cb_savepwd);

		remberpwd.setChecked(isRemember);
		CheckBox autologin=(CheckBox)findViewById(R.id.islogin_cb_AutoLogin);
		autologin.setChecked(isAutoLogin);
		final EditText userEditText=(EditText)findViewById(R.id.islogin_et_username);
		final EditText pwdEditText=(EditText)findViewById(R.id.islogin_et_userpass);
		
		userEditText.setText(loginName);
		// The name is always restored, but the password only when remember-password is checked.
		if (remberpwd.isChecked()) {
		     pwdEditText.setText(loginPwd);
		}
		/*SelectAutoLogin*/
		if (autologin.isChecked() && !autoLoginBlocked) {
			// Auto-login sends whatever the fields hold, so the password is the restored one only
			// if remember-password is checked.
			login(userEditText.getText().toString(),pwdEditText.getText().toString());
		}
		
		
		LoginButtonListener btnlistener=new LoginButtonListener(this);
		Button loginbtn=(Button)findViewById(R.id.islogin_btn_Login);
		loginbtn.setOnClickListener(btnlistener);
		
	}
	
	// 监听返回键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes to onBackPressed, which asks before closing; other keys keep their default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onBackPressed();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The dialog is dismissed so it does not outlive the paused window; loginThread is not
		// stopped.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}

	}



}
