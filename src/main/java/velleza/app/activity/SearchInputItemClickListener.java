package velleza.app.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

final class SearchInputItemClickListener
implements android.widget.AdapterView.OnItemClickListener {

    SearchInputItemClickListener(ActivityAMapSearchInput amapsearchinput) {
        activity = amapsearchinput;
    }

		@Override
		public final void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        if (activity.history != null && activity.history.size() > 0) {
            String address = activity.history.get(position);
            if (!TextUtils.isEmpty(address)) {
                ActivityAMapSearchInput.deliverResult(activity, address);
                return;
            }
        }
    }

    final ActivityAMapSearchInput activity;
}
