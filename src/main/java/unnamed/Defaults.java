package unnamed;

/**
 * Exposes the shared companion instance as the default spec.
 * Holds the default dispatcher for shared access.
 */
public abstract class Defaults {
    public static final DefaultsCompanion DEFAULT_SPEC = DefaultsCompanion.INSTANCE;
    public static final DefaultDispatcher dispatcher = DefaultDispatcher.DEFAULT;

    static {
        // Reading the value forces DispatcherSettings to initialize before use.
        int value = DispatcherSettings.defaultValue;
    }

    public static final DefaultDispatcher getDispatcher() {
        return dispatcher;
    }

    /** Fails with a NullPointerException when a graph binding returned null. */
    public static void requireNonNull(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
