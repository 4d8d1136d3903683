/*
 * Hands a tapped history address back through ActivityAMapSearchInput.deliverResult.
 */
package velleza.app.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

final class SearchInputItemClickListener
implements android.widget.AdapterView.OnItemClickListener {

    SearchInputItemClickListener(ActivityAMapSearchInput activity) {
        this.activity = activity;
    }

		@Override
		public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes the activity's history list directly, so the list must match what the
        // view shows; an empty list or a blank entry leaves the tap without effect, and a
        // non-blank one ends the handler after delivery.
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
