/*
 * Tab change listener for HomeActivity whose callback does nothing, so switching tabs triggers no
 * extra work.
 */
package velleza.app.activity;

import android.widget.TabHost;

final class TabChangeListener implements TabHost.OnTabChangeListener{
	TabChangeListener(HomeActivity homeActivity) {
		this.activity=homeActivity;
	}

	final HomeActivity activity;
	@Override
	public final void onTabChanged(String tabId) {
	}
	

}
