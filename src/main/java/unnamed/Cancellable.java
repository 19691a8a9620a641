package unnamed;

/**
 * Something that can be called off with one call (an error or request handle, and the
 * notification-permission requester MainActivity provides, whose single action is this call).
 */
public interface Cancellable {
    /**
     * Takes no argument and returns nothing, so the caller learns no result.
     */
    void cancel();
}
