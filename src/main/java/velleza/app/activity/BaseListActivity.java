/*
 * On every resume, starts another thread running the same shared worker instance.
 */
package velleza.app.activity;

import android.app.ListActivity;

public class BaseListActivity extends ListActivity {

	Runnable worker = new SaveTokenListRunnable(this);

	@Override
	protected void onResume() {
		super.onResume();
		new Thread(worker).start();
	}

}
