package unnamed;

/**
 * Sizes of the default scheduler, as kotlinx.coroutines sizes its own: at least two core threads
 * (one per processor), the largest supported pool, idle workers kept for 60 seconds.
 */
public final class SchedulerSettings {
    /**
     * A single-processor device still gets 2 core threads.
     */
    public static final int CORE_POOL_SIZE = Math.max(2, Runtime.getRuntime().availableProcessors());
    public static final int MAX_POOL_SIZE = 2097150;
    /**
     * 60,000,000,000 ns is 60 s.
     */
    public static final long IDLE_WORKER_KEEP_ALIVE_NS = 60000000000L;
    public static final String SCHEDULER_NAME = "DefaultDispatcher";

    private SchedulerSettings() {
    }
}
