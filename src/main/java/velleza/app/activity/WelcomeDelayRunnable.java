/*
 * Blocks its thread for two seconds, then sends message 1 to the welcome handler; an interrupt
 * only shortens the wait.
 */
package velleza.app.activity;

final class WelcomeDelayRunnable implements Runnable {

	private final WelcomeActivity activity;

	WelcomeDelayRunnable(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		activity.handler.sendEmptyMessage(1);
	}

}
