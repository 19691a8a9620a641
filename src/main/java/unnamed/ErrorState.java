package unnamed;

/**
 * Written (the first commit has no file for it): the error object of the add-platform fetch state
 * (ModelState) that PlatformScreenContent2 kind 0 tests for; the view model sets FailureState instead.
 */
public final class ErrorState extends ModelState {
    /**
     * Shared instance for the fetch state check to compare against.
     */
    public static final ErrorState INSTANCE = new ErrorState();
}
