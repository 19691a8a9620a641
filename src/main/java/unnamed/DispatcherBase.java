package unnamed;

import java.util.concurrent.Executor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/**
 * Base of the shared dispatchers: a real kotlinx.coroutines ExecutorCoroutineDispatcher whose
 * executor hands each task to dispatch().
 */
public abstract class DispatcherBase extends ExecutorCoroutineDispatcher {
    @Override
    public Executor getExecutor() {
        // Every task goes through dispatch() with an empty context, so executor calls and
        // coroutine dispatches share one path.
        return task -> dispatch(EmptyCoroutineContext.INSTANCE, task);
    }
}
