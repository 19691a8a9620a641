package unnamed;

/**
 * Checks of the dependency graph's provides methods (Dagger's Preconditions.checkNotNullFromProvides):
 * a provides method may not return null.
 */
public final class ProviderChecks {
    private ProviderChecks() {
    }

    /** Returns the value, or throws a NullPointerException naming the rule when a provider returned null. */
    public static <T> T requireProvided(T value) {
        // Failing here stops a null before it reaches anything injected with this value.
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
