/*
 * Runnable that holds a task, a callback and a delay passed to the base; running it hands the task
 * to the callback, and its text is the base text followed by the callback.
 */
package unnamed;

public final class DelayedTaskRunnable extends DelayedRunnableBase {
	public final Task task;
	public final TaskCallback callback;

	public DelayedTaskRunnable(Task task, long delayMillis, TaskCallback callback) {
		super(delayMillis);

		this.task = task;
		this.callback = callback;
	}

	@Override
	public final void run() {
		this.callback.execute(this.task);
	}

	@Override
	public final String toString() {
		return super.toString() + this.callback;
	}
}
