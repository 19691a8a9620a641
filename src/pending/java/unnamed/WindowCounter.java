package unnamed;

/**
 * Tracks the total and acknowledged counts of a stream's flow-control window.
 */
public final class WindowCounter {
    public final int streamId;
    public long total;
    public long acknowledged;

    public WindowCounter(int streamId) {
        this.streamId = streamId;
    }

    /**
     * Adds to the total and acknowledged counts. Bit 0 of {@code mask} zeroes the total
     * increment, bit 1 the acknowledged increment.
     */
    public static void update(WindowCounter counter, long incrementTotal, long incrementAcknowledged, int mask) {
        if ((mask & 1) != 0) {
            incrementTotal = 0L;
        }
        if ((mask & 2) != 0) {
            incrementAcknowledged = 0L;
        }
        synchronized (counter) {
            // Negative increments are rejected before any field changes, so a failed check leaves
            // both counts unchanged.
            if (incrementTotal < 0) throw new IllegalStateException("Check failed.");
            if (incrementAcknowledged < 0) throw new IllegalStateException("Check failed.");

            counter.total += incrementTotal;
            counter.acknowledged += incrementAcknowledged;

            // This check runs after both fields are updated, so when it throws the counts have
            // already changed.
            if (counter.acknowledged > counter.total) {
                throw new IllegalStateException("Check failed.");
            }
        }
    }

    /**
     * Returns the current unacknowledged count (total - acknowledged).
     */
    public final synchronized long getUnacknowledgedBytes() {
        return total - acknowledged;
    }

    @Override
    public final String toString() {
        return "WindowCounter(" +
               "streamId=" + streamId + 
               ", total=" + total + 
               ", acknowledged=" + acknowledged + 
               ", unacknowledged=" + getUnacknowledgedBytes() + 
               ")";
    }
}
