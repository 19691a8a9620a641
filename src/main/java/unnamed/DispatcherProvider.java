package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers' holder: its default dispatcher is the real Dispatchers.Default. */
public final class DispatcherProvider {
    /**
     * The same instance as DispatcherDefaults.DEFAULT, since both read Dispatchers.Default.
     */
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

    private DispatcherProvider() {
    }
}
