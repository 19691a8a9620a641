package unnamed;

/**
 * Result of an offer the channel refused (full, or closed: ChannelClosed).
 */
public class ChannelFailure {
    @Override
    public String toString() {
        // ChannelClosed overrides this, so plain "Failed" marks a refusal while the channel is
        // open.
        return "Failed";
    }
}
