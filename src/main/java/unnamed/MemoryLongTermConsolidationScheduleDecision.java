/*
 * Immutable value saying whether a long-term consolidation run should be scheduled, why, and when
 * it is next due, with value equality over all three fields.
 */
package unnamed;

public final class MemoryLongTermConsolidationScheduleDecision {
    public final boolean shouldSchedule;
    public final String triggerReason;
    public final Long nextDueAt;

    /**
     * Bit 2 of mask forces triggerReason to null and bit 4 forces nextDueAt to null, whatever was
     * passed; other bits are ignored. With mask 6 both become null, and with mask 0 both are kept
     * as given.
     */
    public MemoryLongTermConsolidationScheduleDecision(boolean shouldSchedule, String triggerReason, Long nextDueAt, int mask) {
        triggerReason = (mask & 2) != 0 ? null : triggerReason;
        nextDueAt = (mask & 4) != 0 ? null : nextDueAt;

        this.shouldSchedule = shouldSchedule;
        this.triggerReason = triggerReason;
        this.nextDueAt = nextDueAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof MemoryLongTermConsolidationScheduleDecision)) return false;
        MemoryLongTermConsolidationScheduleDecision scheduleDecision = (MemoryLongTermConsolidationScheduleDecision) o;

        if (this.shouldSchedule != scheduleDecision.shouldSchedule) return false;
        if (!Objects2.areEqual(this.triggerReason, scheduleDecision.triggerReason)) return false;
        if (!Objects2.areEqual(this.nextDueAt, scheduleDecision.nextDueAt)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with the usual multiplier 31, a null field counting as 0, so
        // decisions that are equal hash alike.
        var result = Boolean.hashCode(this.shouldSchedule);
        result = 31 * result + (this.triggerReason == null ? 0 : this.triggerReason.hashCode());
        result = 31 * result + (this.nextDueAt != null ? this.nextDueAt.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "MemoryLongTermConsolidationScheduleDecision(shouldSchedule=" + this.shouldSchedule +
                ", triggerReason=" + this.triggerReason + ", nextDueAt=" + this.nextDueAt + ")";
    }
}
