/*
 * Shared IO coroutine dispatcher that forwards dispatch, dispatchYield and Executor.execute to one
 * parallelism-limited view of an unbounded scheduler. Closing it always throws.
 */
package unnamed;

import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends ExecutorDispatcher implements Executor {
    public static final IoDispatcher INSTANCE = new IoDispatcher();
    public static final TaskDispatcher dispatcher;

    static {
        final UnboundedScheduler io = UnboundedScheduler.INSTANCE;
        final int processorCount = CpuCount.PROCESSOR_COUNT;
        final int minParallelism = 64;
        // The default limit is the larger of 64 and the processor count, so 8 cores give 64 and 96
        // cores give 96. The kotlinx.coroutines.io.parallelism system property can override it.
        dispatcher = io.limitedParallelism(CoreUtils.getIntSystemProperty((minParallelism >= processorCount) ? minParallelism : processorCount, 12, "kotlinx.coroutines.io.parallelism"));
    }

    @Override
    public final void dispatchYield(final CoroutineContext continuation3, final Runnable runnable) {
        IoDispatcher.dispatcher.dispatchYield(continuation3, runnable);
    }

    @Override
    public final void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }

    @Override
    public final void execute(final Runnable runnable) {
        // execute dispatches the task with an empty coroutine context.
        this.dispatch(EmptyContext.INSTANCE, runnable);
    }

    @Override
    public final void dispatch(final CoroutineContext continuation3, final Runnable runnable) {
        IoDispatcher.dispatcher.dispatch(continuation3, runnable);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
