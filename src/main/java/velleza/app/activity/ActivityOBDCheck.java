/*
 * Runs the OBD check screen: it sets up the result list, a loading GIF, a progress bar and a
 * cancel button, then starts ObdFetchTask on a new thread. The task, ObdCheckHandler and the
 * back-click listener all receive this activity and share stepIndex, responses, adapter and the
 * progress views.
 */
package velleza.app.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ant.liao.GifView;

import java.util.List;

import velleza.cc.R;
import velleza.cc.adapter.ShxAdapter;
import velleza.cc.common.AppManager;
import velleza.cc.entity.SHX913Response;

public class ActivityOBDCheck extends BaseActivity
{
	
	List<SHX913Response> responses;
	
	ListView resultList;
	
	ShxAdapter adapter;
	
	int stepIndex = 0;
	Runnable checkTask = new ObdFetchTask(this);
	GifView loadingGif;
	Handler handler = new ObdCheckHandler(this);
	private ImageButton cancelButton;
	ProgressBar progressBar;
	TextView progressText;
	private View.OnClickListener clickListener = new ObdBackClickListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_obd_check);
		// A failure while setting up the GIF is swallowed, so the rest of the screen is still
		// built.
		try
		{
			resultList = (ListView) findViewById(R.id.obd_check_result_list);
			loadingGif=(GifView)findViewById(R.id.obd_check_loading_gif);
			loadingGif.a();
			loadingGif.a(com.ant.liao.f.COVER);
			loadingGif.destroyDrawingCache();
		}
		catch (Exception ex)
		{
		}
		progressBar = (ProgressBar) findViewById(R.id.obd_progressbar);
		progressText = (TextView) findViewById(R.id.obd_check_progress_text);
		cancelButton=(ImageButton) findViewById(R.id.obd_check_cancel);
		// With a maximum of 100, the bar's progress value reads as a percentage.
		progressBar.setMax(100);
		cancelButton.setOnClickListener(clickListener);
		cancelButton = (ImageButton) findViewById(R.id.obd_check_cancel);
		cancelButton.setOnClickListener(clickListener);
		AppManager.getInstance().addActivity(ActivityOBDCheck.this);
		// The thread starts last, after every view the helpers may touch has been found.
		Thread t = new Thread(checkTask);
		t.start();
	}
	
}
