/*
 * Handles place-search results on the UI thread for the navigation input screen. Message 2000
 * reports the start search and 2001 the end search. For each, the progress dialog is closed and
 * the first page of the stored result is shown in a PoiListDialog with a selection callback. If
 * nothing was found, message 2131362183 is shown instead. Message 2004 closes the dialog and shows
 * the String carried in message.obj as a toast.
 */
package velleza.app.activity;

import android.os.Handler;
import android.os.Message;

import com.amap.api.search.core.AMapException;
import com.amap.api.search.poisearch.PoiItem;

import java.util.List;

import velleza.cc.dialog.PoiListDialog;

final class PoiSearchHandler extends Handler {
    final ActivityAmapNavigationInput activity;

    PoiSearchHandler(ActivityAmapNavigationInput activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {

        if (message.what == 2000) {

            // The dialog is dismissed first, so it closes even when the result turns out empty or
            // getPage throws.
            activity.progressDialog.dismiss();
            try {
                if (activity.startResult != null) {
                    List<PoiItem> startPois = activity.startResult.getPage(1);
                    if (startPois != null && startPois.size() > 0) {

                        PoiListDialog dialog = new PoiListDialog(activity, startPois);
                        String title = activity.getString(2131362182);
                        dialog.setTitle(title);
                        dialog.show();
                        // The start-search list gets PoiSelectListener, built with this handler;
                        // the end-search list below gets EndPoiSelectListener instead.
                        dialog.setCallback(new PoiSelectListener(this));
                        // Returning here skips the not-found message that follows.
                        return;

                    }
                }

                // Reached when startResult is null or its first page is null or empty.
                activity.showMessage(2131362183);
            } catch (AMapException e) {
                // An AMapException from getPage is only printed; the user sees no message.
                e.printStackTrace();
                return;
            }

        } else {
            if (message.what == 2001) {

                activity.progressDialog.dismiss();
                try {
                    if (activity.endResult != null) {

                        List<PoiItem> endPois = activity.endResult.getPage(1);
                        if (endPois != null && endPois.size() > 0) {
                            PoiListDialog dialog = new PoiListDialog(activity, endPois);
                            String title = activity.getString(2131362184);
                            dialog.setTitle(title);
                            dialog.show();
                            dialog.setCallback(new EndPoiSelectListener(this));
                            return;

                        }
                    }

                    // Reached when endResult is null or its first page has no items.
                    activity.showMessage(2131362183);
                } catch (AMapException e) {
                    e.printStackTrace();

                }

            } else {

                // Any message code other than 2000, 2001 and 2004 is ignored.
                if (message.what == 2004) {
                    activity.progressDialog.dismiss();
                    ActivityAmapNavigationInput.showToast(activity, (String) message.obj);
                }
            }
        }
    }
}
