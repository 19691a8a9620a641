package unnamed;

/**
 * Base of the status updates a running job reports.
 */
public abstract class StatusUpdate {
    /**
     * Protected: only subclasses create updates. The base holds no state.
     */
    protected StatusUpdate() {
    }
}
