/*
 * Shared base for the app's screens. Each resume starts a new thread running the one
 * SaveTokenRunnable built with this screen. The open helpers all route to openActivity, and the
 * return handlers finish only this screen. The logout button builds a confirmation dialog, and
 * every message helper ends in a short toast.
 */
package velleza.app.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import velleza.cc.R;

/**
 * Common base of the app's screens: keeps the push token saved on resume, opens other screens, and
 * holds the logout dialog, the return handlers and the message helpers the screens share.
 */
public class BaseActivity extends Activity {

	protected Context context = this;

	/**
	 * One runnable instance is reused, so each resume runs the same object on a fresh thread.
	 */
	Runnable worker = new SaveTokenRunnable(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This runs again on every return to the screen, not only on first show, so saves can
		// overlap if the screen is resumed quickly.
		new Thread(worker).start();
	}

	// 打开一个界面
	public void openActivity(Intent intent) {
		// A null intent is dropped without any message, and each alias below inherits this
		// behaviour.
		if (intent != null) {
			startActivity(intent);
		}
	}

	public void openIntent(Intent intent) {
		openActivity(intent);
	}

	public void startIntent(Intent intent) {
		openActivity(intent);
	}

	public void startNextActivity(Intent intent) {
		openActivity(intent);
	}

	public void launch(Intent intent) {
		openActivity(intent);
	}

	public void startDetail(Intent intent) {
		openActivity(intent);
	}

	public void openSpeedSelection(Intent intent) {
		openActivity(intent);
	}

	// 确认退出对话框: each screen that asks to exit shows its own
	protected void showExitDialog() {
	}

	// 注销对话框
	protected void showLogoutDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.logout);
		builder.setTitle(R.string.tip);
		// The OK button hands the logout work to LogoutDialogClickListener; Cancel only goes to
		// DismissDialogClickListener.
		builder.setPositiveButton(R.string.ok, new LogoutDialogClickListener(this));
		builder.setNegativeButton(R.string.cancel, new DismissDialogClickListener(this));
		builder.create().show();
	}

	public void btn_logout(View view) {
		showLogoutDialog();
	}

	public void btn_return(View view) {
		finish();
	}

	public void btn_rentun(View view) {
		finish();
	}

	public void do_return(View view) {
		finish();
	}

	public void setTitleText(String title) {
		setTitle(title);
	}

	public String getResString(int resId) {
		return getString(resId);
	}

	public String getMessage(int resId) {
		return getString(resId);
	}

	public String getStringById(int resId) {
		return getString(resId);
	}

	public void showMessage(int resId) {
		// The id is resolved to text first, so both overloads end in the same short toast.
		showMessage(getString(resId));
	}

	public void showMessage(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	public void showTipRes(int resId) {
		showMessage(resId);
	}

	public void showTip(String text) {
		showMessage(text);
	}

	public void showResult(String text) {
		showMessage(text);
	}
}
