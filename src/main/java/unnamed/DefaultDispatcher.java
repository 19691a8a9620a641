/*
 * Provides one shared coroutine dispatcher backed by a Scheduler whose pool sizes, worker
 * keep-alive and name come from SchedulerSettings. Normal and yield dispatches both go to
 * Scheduler.enqueue and differ only in the flag passed. The dispatcher refuses to be closed.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DefaultDispatcher extends DispatcherBase {
    public static final DefaultDispatcher DEFAULT;
    public Scheduler scheduler;

    static {
        int corePoolSize = SchedulerSettings.CORE_POOL_SIZE;
        int maxPoolSize = SchedulerSettings.MAX_POOL_SIZE;
        long idleWorkerKeepAliveNs = SchedulerSettings.IDLE_WORKER_KEEP_ALIVE_NS;
        String schedulerName = SchedulerSettings.SCHEDULER_NAME;
        DefaultDispatcher defaultDispatcher = new DefaultDispatcher();
        // The scheduler is assigned before DEFAULT is published, so readers of DEFAULT never see
        // the dispatcher without one.
        defaultDispatcher.scheduler = new Scheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
        DEFAULT = defaultDispatcher;
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        Scheduler.enqueue(this.scheduler, runnable, 2);
    }

    @Override
    public final void close() {
        // Always throws, so nothing in this class ever stops the shared scheduler.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        Scheduler.enqueue(this.scheduler, runnable, 6);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
