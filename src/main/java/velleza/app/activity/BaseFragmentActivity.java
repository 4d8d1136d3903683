/*
 * On every resume, starts another thread running the same shared worker instance.
 */
package velleza.app.activity;

import android.support.v4.app.FragmentActivity;

public class BaseFragmentActivity extends FragmentActivity {

	Runnable worker = new SaveTokenFragmentRunnable(this);

	@Override
	protected void onResume() {
		super.onResume();
		new Thread(worker).start();
	}

}
