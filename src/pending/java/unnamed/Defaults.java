package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Exposes the shared companion instance as the default spec.
 */
public interface Defaults {
    public static final DefaultsCompanion DEFAULT_SPEC = DefaultsCompanion.INSTANCE;

    // From Defaults.2: holds the default dispatcher for shared access (the real Dispatchers.Default).
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();

    public static CoroutineDispatcher getDispatcher() {
        return dispatcher;
    }

    /** Fails with a NullPointerException when a graph binding returned null. */
    public static void requireNonNull(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
