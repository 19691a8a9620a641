/*
 * Wraps a possibly null Throwable as a closed channel result. Two results are equal when
 * Objects2.areEqual holds for their causes, a null cause hashes to 0, and toString prints
 * Closed(cause).
 */
package unnamed;

public final class ClosedResult extends ChannelState {
    public final Throwable cause;

    public ClosedResult(Throwable th) {
        this.cause = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ClosedResult && Objects2.areEqual(this.cause, ((ClosedResult) obj).cause)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Throwable finishedException = this.cause;
        if (finishedException != null) {
            return finishedException.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ')';
    }
}
