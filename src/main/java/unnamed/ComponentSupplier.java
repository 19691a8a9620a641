package unnamed;

/**
 * Builds a component when its manager first asks for one.
 */
public interface ComponentSupplier {
    /**
     * Called only on the manager's first request. The result is typed only as Object.
     */
    Object get();
}
