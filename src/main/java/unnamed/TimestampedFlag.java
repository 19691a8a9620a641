/*
 * Event value pairing a timestamp with a boolean enabled state.
 */
package unnamed;

public final class TimestampedFlag extends StateEvent {
    public final long timestamp;
    public final boolean enabled;

    public TimestampedFlag(long timestamp, boolean enabled) {
        this.timestamp = timestamp;
        this.enabled = enabled;
    }
}
