/*
 * Lists the feedback records of the account stored in AppConfig. onCreate sets up the header, an
 * empty-list message and an adapter. It then fetches the first page on a worker thread and hands
 * the result to the UI thread for display. Until then, or if the fetch yields null, the empty text
 * is what shows.
 */
package velleza.app.activity;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import velleza.cc.R;
import velleza.cc.adapter.FeedBackAdapter;
import velleza.cc.common.AppManager;
import velleza.cc.config.AppConfig;
import velleza.cc.entity.FeedBackSearchOpt;
import velleza.cc.entity.FeedBackSet;
import velleza.cc.push.ApiClient;

/**
 * 反馈记录界面
 */
public class FeedbackRecordActivity extends ListActivity {

    private ListView listView = null;
    private FeedBackAdapter recordAdapter = null;
    private FeedBackSet feedBackSet;
    private ImageView backIcon = null;
    private TextView emptyText = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feedback_record);

        // The record layout reuses the feedback_submit_icon id for its back button, swapping in a
        // back image.
        backIcon = (ImageView) findViewById(R.id.feedback_submit_icon);
        backIcon.setImageResource(R.drawable.discover_back_button);
        backIcon.setOnClickListener(new RecordCloseListener(this));// 返回反馈意见界面

        emptyText = (TextView) findViewById(R.id.list_empty_text);
        emptyText.setText(R.string.common_erro_nodata);
        recordAdapter = new FeedBackAdapter(this);
        listView = getListView();
        // The empty view stands in for the list whenever the adapter has no items.
        listView.setEmptyView(emptyText);
        listView.setAdapter(recordAdapter);

        final FeedBackSearchOpt searchOpt = new FeedBackSearchOpt();
        searchOpt.setLoginName(AppConfig.getAccount());
        searchOpt.setPageIndex(1);
        searchOpt.setPageSize(30);
        // The request runs on a worker thread and returns null on failure, leaving the list empty.
        // Only the first page of 30 records is loaded.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // feedBackSet is written on the worker thread and read only inside the
                // runOnUiThread task queued after it.
                feedBackSet = ApiClient.request("GetFeedBackList", "opt",searchOpt,FeedBackSet.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (feedBackSet != null) {
                            // The adapter's items are replaced with the returned rows, and the
                            // adapter is set on the list again before the change is announced.
                            recordAdapter.setItems(feedBackSet.getRows());
                            listView.setAdapter(recordAdapter);
                            recordAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }).start();

        AppManager.getInstance().addActivity(this);

    }

}
