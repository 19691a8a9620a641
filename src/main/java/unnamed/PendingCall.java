package unnamed;

/** A request waiting for its HTTP response; a call that was cancelled is no longer active. */
public interface PendingCall {
    /**
     * The only state a caller can query; cancelling the call turns it false.
     */
    boolean isActive();
}
