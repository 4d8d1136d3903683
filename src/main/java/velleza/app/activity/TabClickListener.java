/*
 * Switches EDogMainActivity1 between two tabs. Each click first resets both buttons to their
 * normal backgrounds, then highlights the tapped one and calls switchTab with its id.
 */
package velleza.app.activity;

import android.view.View;

final class TabClickListener
        implements android.view.View.OnClickListener {
    final EDogMainActivity1 activity;

    TabClickListener(EDogMainActivity1 activity) {
        super();
        this.activity = activity;
    }

    public final void onClick(View view) {
        activity.tabButton1.setBackgroundResource(
                2130837597);
        activity.tabButton2.setBackgroundResource(
                2130837600);
        // currentTabId is recorded even for an id that matches neither case; such a click leaves
        // both buttons unhighlighted and calls no switchTab.
        activity.currentTabId = view.getId();
        switch (view.getId()) {
            default:
                break;

            case 2131492907:
                activity.tabButton1.setBackgroundResource(2130837598);
                activity.switchTab(2131492907);
                break;

            case 2131492908:
                activity.tabButton2.setBackgroundResource(2130837601);
                activity.switchTab(2131492908);
                break;
        }
    }
}
