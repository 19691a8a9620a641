package unnamed;

/**
 * Asks the user for a permission a tool needs: onMessage gets the request text and answers through
 * the callback with Boolean.TRUE (granted) or Boolean.FALSE.
 */
public interface ToolPermissionHandler {
    /**
     * Nothing here says answer runs before onMessage returns, so the caller continues inside the
     * callback.
     */
    void onMessage(String message, ValueTransform answer);
}
