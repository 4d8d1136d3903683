package velleza.app.activity;

import java.util.Map;

import velleza.cc.push.ApiClient;

/**
 * Sends a command whose reply nobody reads; run on a worker thread, as no request may run on the
 * UI thread.
 */
final class CommandSendRunnable implements Runnable {
	private final String method;
	private final Map<String, String> params;

	CommandSendRunnable(String method, Map<String, String> params) {
		this.method = method;
		this.params = params;
	}

	@Override
	public final void run() {
		// The result of call is dropped, and no failure is reported to the caller.
		ApiClient.call(method, params);
	}
}
