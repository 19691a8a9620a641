/*
 * Immutable reconnection settings with fixed defaults: an initial delay of 1 second, a maximum of
 * 30 seconds, a delay multiplier of 1.5 and at most 2 retries. Both delays are kept as packed
 * TimeSpan long values.
 */
package unnamed;

public final class ReconnectionOptions {
    /**
     * Packed TimeSpan value. It is compared and hashed as a raw long and shown through
     * TimeSpan.format.
     */
    public final long initialReconnectionDelay;
    public final long maxReconnectionDelay;
    public final double reconnectionDelayMultiplier;
    public final int maxRetries;

    public ReconnectionOptions() {
        TimeSpanCompanion companion = TimeSpan.Companion;
        TimeUnitKind unit = TimeUnitKind.SECONDS;
        long initial = TimeSpans.of(1, unit);
        long max = TimeSpans.of(30, unit);
        this.initialReconnectionDelay = initial;
        this.maxReconnectionDelay = max;
        this.reconnectionDelayMultiplier = 1.5;
        this.maxRetries = 2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Uses an exact class check, so null and objects of any other type are unequal.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ReconnectionOptions o = (ReconnectionOptions) other;
        // The multiplier is compared with ==, so it must match exactly. The delays are compared as
        // packed longs rather than as decoded durations.
        if (this.reconnectionDelayMultiplier == o.reconnectionDelayMultiplier && this.maxRetries == o.maxRetries) {
            TimeSpanCompanion companion = TimeSpan.Companion;
            if (this.initialReconnectionDelay == o.initialReconnectionDelay && this.maxReconnectionDelay == o.maxReconnectionDelay) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes in the order multiplier, retries, initial delay, max delay, multiplying the
        // running value by 31 before each next step. The initial delay goes through
        // HashBuilder.hashLong, and the fields match those that equals compares.
        int result = ((Double.hashCode(this.reconnectionDelayMultiplier) * 31) + this.maxRetries) * 31;
        TimeSpanCompanion companion = TimeSpan.Companion;
        int combined = HashBuilder.hashLong(this.initialReconnectionDelay, result, 31);
        return Long.hashCode(this.maxReconnectionDelay) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReconnectionOptions(initialReconnectionDelay=").append(TimeSpan.format(this.initialReconnectionDelay)).append(", maxReconnectionDelay=");
        sb.append(TimeSpan.format(this.maxReconnectionDelay)).append(", reconnectionDelayMultiplier=").append(this.reconnectionDelayMultiplier).append(", maxRetries=").append(this.maxRetries).append(")");
        return sb.toString();
    }
}
