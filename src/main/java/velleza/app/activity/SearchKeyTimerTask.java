/*
 * Timer job that copies the search_key extra of the launch intent into lastQuery, then posts
 * message 3 to messageHandler.
 */
package velleza.app.activity;

import java.util.TimerTask;

class SearchKeyTimerTask extends TimerTask {
	final App_MyLocationBaidu activity;

	SearchKeyTimerTask(App_MyLocationBaidu activity) {
		this.activity = activity;
	}

	public final void run() {
		this.activity.lastQuery = this.activity.launchIntent
				.getStringExtra("search_key");
		this.activity.messageHandler.sendEmptyMessage(3);
	}
}
