/*
 * Holds bit flags in an atomic integer so threads can test and add bits without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlaggedObject implements Flagged {
    public final AtomicInteger flags = new AtomicInteger(0);

    public final boolean hasFlag(int mask) {
        return (flags.get() & mask) != 0;
    }

    public final void setFlag(int mask) {
        AtomicInteger flags;
        int current;
        // Stops once any mask bit is seen set or after its own compare-and-set succeeds; losing a
        // race to another thread causes a retry.
        do {
            flags = this.flags;
            current = flags.get();
        } while ((current & mask) == 0 && !flags.compareAndSet(current, current | mask));
    }
}
