package unnamed;

/**
 * Written (the first commit has no file for it): the empty object of the add-platform fetch state
 * (ModelState) that PlatformScreenContent2 kind 0 draws as it draws IdleState.
 */
public final class EmptyState extends ModelState {
    /**
     * Shared instance for the fetch state checks to compare against.
     */
    public static final EmptyState INSTANCE = new EmptyState();
}
