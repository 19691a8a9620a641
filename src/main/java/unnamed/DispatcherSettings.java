package unnamed;

/**
 * Settings read before the default dispatcher is used: the parallelism it starts with (the
 * scheduler's core pool size).
 */
public final class DispatcherSettings {
    /**
     * Equals the scheduler's core pool size, read when this class is first initialized.
     */
    public static final int defaultValue = SchedulerSettings.CORE_POOL_SIZE;

    private DispatcherSettings() {
    }
}
