/*
 * Runs the wrapped Runnable as a delayed task. toString appends the Runnable's text to the base
 * class's description.
 */
package unnamed;

public final class DelayedRunnable extends DelayedTaskBase {
    public final Runnable task;

    public DelayedRunnable(long delay, Runnable task) {
        super(delay);
        this.task = task;
    }

    @Override
    public final void run() {
        task.run();
    }

    @Override
    public final String toString() {
        String str;

        str = super.toString();
        return str + task;
    }
}
