package unnamed;

/**
 * Maps a start answer to the memory screen's outcome, by the rule of the start-result mapping
 * (ObservableTask.toStartResult): the reason is checked before started, so "memory_disabled" wins
 * even when started is true; a null reason falls through to the started flag.
 */
public final class StatusMapper {
    private StatusMapper() {
    }

    public static StartResult statusOf(RunInfo info) {
        String reason = info.reason;
        if ("memory_disabled".equals(reason)) {
            return StartResult.MEMORY_DISABLED;
        }
        if ("active_checkpoint".equals(reason) || "completed_checkpoint_job_active".equals(reason)) {
            return StartResult.ALREADY_RUNNING;
        }
        // A null or unrecognised reason is decided by started alone, for example reason null with
        // started false gives FAILED.
        return info.started ? StartResult.STARTED : StartResult.FAILED;
    }
}
