package unnamed;

/**
 * Result of an offer to a closed channel; cause is the close cause (null when closed normally).
 */
public final class ChannelClosed extends ChannelFailure {
    public final Throwable cause;

    public ChannelClosed(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        // A normal close prints "Closed(null)".
        return "Closed(" + this.cause + ")";
    }
}
