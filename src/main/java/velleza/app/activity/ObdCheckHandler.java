/*
 * UI-thread handler for the OBD check page, driven by message codes: 0 from ObdFetchTask means the
 * responses arrived, 3 that the fetch failed, 1 a progress step and 2 the end of the step-by-step
 * display from ObdReadingTask.
 */
package velleza.app.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import velleza.cc.R;
import velleza.cc.adapter.ShxAdapter;

final class ObdCheckHandler extends Handler {
	//持有ActivityOBDCheck实例的引用
	final ActivityOBDCheck activity;
	
	ObdCheckHandler(ActivityOBDCheck activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0: {
			new Thread(new ObdReadingTask(this)).start();
			if (activity.responses != null) {
				activity.adapter = new ShxAdapter(activity);
				activity.adapter.setItems(activity.responses);
				activity.resultList.setAdapter(activity.adapter);
			}
			break;
		}
		case 3: {
			Toast.makeText(activity.context, R.string.faultMessage7, Toast.LENGTH_LONG).show();
			break;
		}
		case 1: {
			// arg1 carries the progress value and obj the text appended after the progress label.
			int stepIndex = msg.arg1;
			Object stepText = msg.obj;
			activity.progressBar.setProgress(stepIndex);
			activity.progressText.setText(activity.getString(R.string.readProgressMessage2) + stepText);
			break;
		}
		case 2: {
			// The final step hides the loading animation, reveals the result list and sets the bar
			// to 100 whatever value the summed steps reached.
			try {
				activity.loadingGif.stop();
				activity.loadingGif.setVisibility(View.GONE);
				activity.resultList.setVisibility(View.VISIBLE);
				activity.progressBar.setProgress(100);
				activity.progressText.setText(activity.getString(R.string.readProgressMessage3));
			} catch (Exception exception) {
			}
			break;
		}
		default:
			break;
		}
		super.handleMessage(msg);
	}
}
