/*
 * Counts how many of a fixed array of jobs are still not completed, starting the count at the
 * array length. The static field updater lets the volatile count be changed atomically, without a
 * lock object.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletionCounter {

    /**
     * The updater is bound to the field name "notCompletedCount$volatile", so renaming that field
     * breaks class initialization.
     */
    public static final AtomicIntegerFieldUpdater NOT_COMPLETED_COUNT_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CompletionCounter.class, "notCompletedCount$volatile");
    public final ValueProvider3[] jobs;
    private volatile int notCompletedCount$volatile;

    public CompletionCounter(ValueProvider3[] jobs) {
        this.jobs = jobs;
        this.notCompletedCount$volatile = jobs.length;
    }

}
