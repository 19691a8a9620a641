package unnamed;

/**
 * The record of one long-term consolidation run as the memory screen reads it: the run's job
 * status (pending, running, failed_retryable, succeeded, failed_terminal, blocked_dependency,
 * waiting_repair, dismissed), its job counts (null while a checkpoint has none yet), the checkpoint
 * details (state: active_checkpoint, completed_checkpoint_job_active, memory_disabled, ...) and the
 * record's own state.
 */
public final class RunRecord {
    public final String status;
    public final Counts counts;
    public final Details info;
    public final String state;

    public RunRecord(String status, Counts counts, Details info, String state) {
        // Only info is required, and a null info throws NullPointerException here. status, counts
        // and state may be null, and counts is null until a checkpoint has jobs.
        info.getClass();
        this.status = status;
        this.counts = counts;
        this.info = info;
        this.state = state;
    }

    /** Jobs of the run: running now, finished, and still to run. */
    public static final class Counts {
        public final int running;
        public final int finished;
        public final int remaining;

        /**
         * The counts are stored as given. Nothing checks that they are non-negative or add up.
         */
        public Counts(int running, int finished, int remaining) {
            this.running = running;
            this.finished = finished;
            this.remaining = remaining;
        }
    }

    /** The checkpoint's state. */
    public static final class Details {
        public final String state;

        public Details(String state) {
            this.state = state;
        }
    }
}
