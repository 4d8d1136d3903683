/*
 * Runs the first history query for the user's phone number and reports to the handler.
 */
package velleza.app.activity;

import android.os.Message;
import android.text.TextUtils;

import velleza.cc.entity.MobileCartHistoreSearchOpt;
import velleza.cc.entity.MobileCartHistoreSet;
import velleza.cc.push.ApiClient;

final class UnicomHistoryLoadRunnable implements Runnable {

	private final UnicomHistoryListActivity activity;

	UnicomHistoryLoadRunnable(UnicomHistoryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Without a user or a phone number no query runs, and historySet keeps its previous value,
		// which the handler then reads.
		if (activity.user == null) {
			activity.handler.sendEmptyMessage(1);
			return;
		}
		if (TextUtils.isEmpty(activity.user.getTelPhoneNum())) {
			activity.handler.sendEmptyMessage(1);
			return;
		}
		MobileCartHistoreSearchOpt opt = new MobileCartHistoreSearchOpt();
		opt.setPageIndex(activity.pageIndex);
		opt.setPageSize(activity.pageSize);
		opt.setPhoneNum(activity.user.getTelPhoneNum());
		activity.historySet = ApiClient.query("SearchEUnicomHistory", "opt",
				opt, MobileCartHistoreSet.class);
		// Success sends what 0 and failure sends what 1.
		if (activity.historySet != null) {
			Message msg = new Message();
			activity.handler.sendMessage(msg);
		} else {
			activity.handler.sendEmptyMessage(1);
		}
	}

}
