package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The real kotlinx dispatchers under the names the Java reads them by: DISPATCHER is
 * Dispatchers.IO, DEFAULT is Dispatchers.Default.
 */
public final class DispatcherDefaults {
    /**
     * Both fields are read once, at class initialization, and hold the shared kotlinx instances
     * rather than new dispatchers.
     */
    public static final CoroutineDispatcher DISPATCHER = Dispatchers.getIO();
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    private DispatcherDefaults() {
    }
}
