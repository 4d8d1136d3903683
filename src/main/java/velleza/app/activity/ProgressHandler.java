/*
 * Updates the track playback UI on the handler's thread. Message 0 sets the progress from loaded
 * track points against the expected counter. Message 1 shows the panel and hides playback, and
 * message 2 does the reverse.
 */
package velleza.app.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;

@SuppressLint("HandlerLeak")
final class ProgressHandler extends Handler {
	final CopyOfgaodeMapActivity activity;

	ProgressHandler(CopyOfgaodeMapActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void handleMessage(Message msg) {
		float percentage = 0;
		switch (msg.what){
			case 0 :
				// 更新进度条
				if(activity.counter != 0 && activity.trackPoints != null) {
					// Divides as float first, then scales: 30 of 120 points gives 0.25 * 100 =
					// 25.0, shown as 25.0%.
					percentage = (float) activity.trackPoints.size() / activity.counter * 100;
					activity.progressBar.setProgress((int) percentage);
					activity.progressText.setText("已完成：" + percentage + "%");
				}
				break;
			case 1 :
				// 跳转到面板
				activity.panelLayout.setVisibility(View.VISIBLE);
				activity.playbackLayout.setVisibility(View.GONE);
				break;
			case 2 :
				// 跳转到动画
				activity.panelLayout.setVisibility(View.GONE);
				activity.playbackLayout.setVisibility(View.VISIBLE);
				break;
		}
		super.handleMessage(msg);
	}
}
