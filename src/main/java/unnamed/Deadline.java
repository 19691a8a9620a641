/*
 * remainingNanos returns Long.MAX_VALUE when infinite, otherwise the nanoseconds until
 * deadlineNanos, clamped to zero once that time has passed.
 */
package unnamed;

public final class Deadline {
    public boolean infinite;
    public long deadlineNanos;


    public final long remainingNanos() {
        if (this.infinite) {
            return Long.MAX_VALUE;
        }
        return Math.max(0L, this.deadlineNanos - System.nanoTime());
    }
}
