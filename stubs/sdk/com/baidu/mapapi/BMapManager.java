// Stand-in for the Baidu map SDK v2: the map engine's life cycle. There is no engine or key check:
// it only records whether it runs.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
	private boolean running;

	public BMapManager(Context context) {
	}

	public boolean init(String key, MKGeneralListener listener) {
		return true;
	}

	public boolean start() {
		running = true;
		return true;
	}

	public boolean stop() {
		running = false;
		return true;
	}

	public void destroy() {
		running = false;
	}
}
