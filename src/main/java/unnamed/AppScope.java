package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The application-wide coroutine scope: a supervisor job on the default dispatcher, so one failed
 * startup task does not cancel the others.
 */
public final class AppScope implements CoroutineScope {
    /**
     * The job has no parent, so nothing outside cancels this scope; it runs until cancelled
     * itself.
     */
    public final CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault());

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
