// Stand-in for the Baidu location SDK, which stands for the phone's positioning: starting the
// client and each request deliver the position of the system property stub.location=lat,lng once,
// on the main thread, to the registered listeners; nothing when the property is unset.
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.Places;

public class LocationClient {
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option = new LocationClientOption();
	private boolean started;

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		if (listener != null) {
			listeners.add(listener);
		}
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	/**
	 * Scan span is ignored: one fix per call, where the SDK repeats at it.
	 */
	public void start() {
		started = true;
		deliver();
	}

	public void stop() {
		started = false;
	}

	/** 0 when a fix is asked for, 1 when the client is not started. */
	public int requestLocation() {
		if (!started) {
			return 1;
		}
		deliver();
		return 0;
	}

	private void deliver() {
		double[] position = Places.deviceLocation();
		if (position == null) {
			return;
		}
		Places.post(() -> {
			if (started) {
				for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
					listener.onReceiveLocation(new BDLocation(position[0], position[1], 0, 0));
				}
			}
		});
	}
}
