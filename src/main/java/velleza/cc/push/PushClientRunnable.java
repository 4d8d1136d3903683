/*
 * Runs PushClient's connect-and-read loop on the thread that start creates.
 */
package velleza.cc.push;

final class PushClientRunnable implements Runnable {
	PushClientRunnable() {
		super();
	}

	public final void run() {
		PushClient.runLoop();
	}
}
