package unnamed;

/**
 * The answer to a long-term consolidation start request (RunStore): whether a run started and,
 * when not, why ("memory_disabled", "active_checkpoint", "completed_checkpoint_job_active", or
 * another reason such as "no_long_term_memory").
 */
public final class RunInfo {
    public final String reason;
    public final boolean started;

    public RunInfo(String reason, boolean started) {
        this.reason = reason;
        this.started = started;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RunInfo)) {
            return false;
        }
        RunInfo that = (RunInfo) other;
        return this.started == that.started && java.util.Objects.equals(this.reason, that.reason);
    }

    @Override
    public int hashCode() {
        // Consistent with equals. A null reason hashes as 0, so RunInfo(null, true) gives 1231 and
        // RunInfo(null, false) gives 1237.
        return (this.reason == null ? 0 : this.reason.hashCode()) * 31 + Boolean.hashCode(this.started);
    }

    @Override
    public String toString() {
        return "RunInfo(reason=" + this.reason + ", started=" + this.started + ")";
    }
}
