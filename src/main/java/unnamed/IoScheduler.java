package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The IO dispatcher (the real Dispatchers.IO) under the name the callers use. */
public final class IoScheduler {
    /**
     * Read once when the class loads; every caller shares this dispatcher.
     */
    public static final CoroutineDispatcher instance = Dispatchers.getIO();

    private IoScheduler() {
    }
}
