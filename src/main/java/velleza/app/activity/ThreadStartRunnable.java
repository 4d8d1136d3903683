package velleza.app.activity;

/**
 * Posted to a handler of the UI thread, starts its task on a worker thread, so that the task's
 * server request does not run on the UI thread.
 */
final class ThreadStartRunnable implements Runnable {
	private final Runnable task;

	ThreadStartRunnable(Runnable task) {
		this.task = task;
	}

	@Override
	public final void run() {
		// Each run starts a new thread, so posting this twice runs the task twice.
		new Thread(task).start();
	}
}
