package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Coroutine scope for background work handed to workers: a supervisor job on the IO dispatcher.
 */
public final class ExecutorScope implements CoroutineScope {
    /**
     * SupervisorJob: a failing child does not cancel its siblings or the scope itself. All work
     * runs on the IO dispatcher.
     */
    public final CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO());

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
