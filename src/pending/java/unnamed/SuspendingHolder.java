/*
 * Wraps a LongValue in delegate so it can be used as an ExtendedMarker.
 */
package unnamed;

public final class SuspendingHolder implements ExtendedMarker {
    public final LongValue delegate;

    public SuspendingHolder(LongValue longValue) {
        this.delegate = longValue;
    }
}
