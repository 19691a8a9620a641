package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher the dependency graph's scopes run on: the real Dispatchers.Default.
 */
public final class DefaultDispatchers {
    /**
     * Every scope shares this one dispatcher, so their work runs on the common default pool.
     */
    public static final CoroutineDispatcher preferenceHolder = Dispatchers.getDefault();

    private DefaultDispatchers() {
    }
}
