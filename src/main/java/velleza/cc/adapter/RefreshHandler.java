/*
 * Receives the message that ImageAdapter's download tasks send; for what 0 it redraws the
 * adapter's rows, and any exception raised during handling is swallowed.
 */
package velleza.cc.adapter;

import android.os.Handler;
import android.os.Message;

final class RefreshHandler extends Handler {
	final ImageAdapter owner;
	RefreshHandler(ImageAdapter owner){
		this.owner = owner;
	}
	@Override
	public void handleMessage(Message msg) {
		try {
			switch (msg.what) {
			case 0:
				owner.self.notifyDataSetChanged();
				break;

			default:
				break;
			}
			super.handleMessage(msg);
		} catch (Exception e) {
		}
	}
}
