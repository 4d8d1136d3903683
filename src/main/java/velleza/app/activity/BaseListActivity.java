package velleza.app.activity;

import android.app.ListActivity;

public class BaseListActivity extends ListActivity {

	Runnable worker = new SaveTokenListRunnable(this);

	@Override
	protected void onResume() {
		super.onResume();
		// This starts an empty thread; worker is never run here.
		new Thread().start();
	}

}
