/*
 * On every resume, starts another thread running the same shared worker instance.
 */
package velleza.app.activity;

import android.app.TabActivity;

public class BaseTabActivity extends TabActivity {

	Runnable worker = new SaveTokenTabRunnable(this);

	@Override
	protected void onResume() {
		super.onResume();
		new Thread(worker).start();
	}

}
