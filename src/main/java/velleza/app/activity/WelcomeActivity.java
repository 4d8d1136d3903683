package velleza.app.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import velleza.cc.R;

/**
 * 启动画面: shows the splash for two seconds, then WelcomeHandler opens the login screen.
 */
public class WelcomeActivity extends BaseActivity {

	Handler handler = new WelcomeHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must come before setContentView, or it throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome);
		// WelcomeDelayRunnable sleeps, so it runs on its own thread.
		new Thread(new WelcomeDelayRunnable(this)).start();
	}

}
