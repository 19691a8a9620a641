package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The default dispatcher's scheduler, sized from SchedulerSettings. Its tasks run on the real
 * kotlinx.coroutines scheduler: plain tasks on Dispatchers.Default, blocking ones on Dispatchers.IO.
 */
public final class Scheduler {
    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleWorkerKeepAliveNs;
    public final String schedulerName;

    public Scheduler(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
    }

    /** Queues a task; mode 2 is a plain dispatch, mode 6 (bit 4 set) a yield. */
    public static void enqueue(Scheduler scheduler, Runnable task, int mode) {
        // Only the 4 bit of mode is read, so 2 dispatches and 6 yields. blocking is always false
        // here, so enqueue always targets Dispatchers.Default.
        scheduler.dispatch(task, false, (mode & 4) != 0);
    }

    public void dispatch(Runnable task, boolean blocking, boolean yield) {
        CoroutineDispatcher target = blocking ? Dispatchers.getIO() : Dispatchers.getDefault();
        if (yield) {
            // dispatchYield lets already queued tasks run before this one.
            target.dispatchYield(EmptyCoroutineContext.INSTANCE, task);
        } else {
            target.dispatch(EmptyCoroutineContext.INSTANCE, task);
        }
    }
}
