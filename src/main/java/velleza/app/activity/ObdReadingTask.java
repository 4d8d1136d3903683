/*
 * Replays the fetched OBD readings one at a time on a worker thread, sending a progress message
 * (what 1) per reading 200 ms apart and then message 2, all through the activity's handler.
 */
package velleza.app.activity;

import android.os.Message;

import velleza.cc.entity.SHX913Response;

final class ObdReadingTask implements Runnable {
	//持有诊断检测Handler实例的引用
	final ObdCheckHandler handler;
	
	ObdReadingTask(ObdCheckHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void run() {
		try {
			if (handler.activity.responses == null) {
				return;
			}
			
			int count = handler.activity.responses.size();
			for (int i = 0; i < count; i++) {
				SHX913Response shxResponse = handler.activity.responses.get(i);
				// Each reading adds i/count of 100 to stepIndex, truncated by the compound
				// assignment: with 4 readings the additions are 0, 25, 50 and 75.
				handler.activity.stepIndex += (double) i / (double) count * 100;
				Message msg = handler.activity.handler.obtainMessage();
				msg.what = 1;
				msg.arg1 = handler.activity.stepIndex;
				msg.obj = shxResponse.getName() + "," + shxResponse.getName() + "为:" 
						+ shxResponse.getValue() + shxResponse.getDanwei();
				handler.activity.handler.sendMessage(msg);
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			handler.activity.handler.sendEmptyMessage(2);
		} catch (Exception e) {
		}
	}
}
