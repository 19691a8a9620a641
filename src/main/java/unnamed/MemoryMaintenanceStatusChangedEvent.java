/*
 * Immutable record of a consolidation job status change: the job row before and after, the status
 * before and after, and when it occurred. equals compares the five fields one by one. hashCode
 * folds them in the same order with multiplier 31, and toString prints each by name.
 */
package unnamed;

public final class MemoryMaintenanceStatusChangedEvent {
    public final ConsolidationJobRow oldJob;
    public final ConsolidationJobRow newJob;
    public final String oldStatus;
    public final String newStatus;
    public final long occurredAt;

    public MemoryMaintenanceStatusChangedEvent(ConsolidationJobRow oldJob, ConsolidationJobRow newJob, String oldStatus, String newStatus, long occurredAt) {
        // getClass throws NullPointerException for a null newJob or newStatus, so those two are
        // required. oldJob and oldStatus are left unchecked and may be null.
        newJob.getClass();
        newStatus.getClass();
        this.oldJob = oldJob;
        this.newJob = newJob;
        this.oldStatus = oldStatus;
        this.newStatus = newStatus;
        this.occurredAt = occurredAt;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryMaintenanceStatusChangedEvent)) {
            return false;
        }
        MemoryMaintenanceStatusChangedEvent memoryMaintenanceStatusChangedEvent = (MemoryMaintenanceStatusChangedEvent) obj;
        if (!Objects2.areEqual(this.oldJob, memoryMaintenanceStatusChangedEvent.oldJob)) {
            result = false;
        } else if (!Objects2.areEqual(this.newJob, memoryMaintenanceStatusChangedEvent.newJob)) {
            result = false;
        } else if (!Objects2.areEqual(this.oldStatus, memoryMaintenanceStatusChangedEvent.oldStatus)) {
            result = false;
        } else if (!Objects2.areEqual(this.newStatus, memoryMaintenanceStatusChangedEvent.newStatus)) {
            result = false;
        } else {
            // Reached only when the four reference fields all matched, so the timestamp is the
            // last test.
            return this.occurredAt == memoryMaintenanceStatusChangedEvent.occurredAt;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        ConsolidationJobRow oldJob = this.oldJob;
        int oldStatusHash = 0;
        // A null oldJob counts as 0; newJob is hashed directly because the constructor rejected
        // null.
        int jobsHash = this.newJob.hashCode() + ((oldJob == null ? 0 : oldJob.hashCode()) * 31);
        String oldStatus = this.oldStatus;
        if (oldStatus != null) {
            oldStatusHash = oldStatus.hashCode();
        }
        // The running value goes through oldStatus and then newStatus via HashBuilder.hashString,
        // and the occurredAt hash is added last.
        return Long.hashCode(this.occurredAt) + HashBuilder.hashString(((jobsHash * 31) + oldStatusHash) * 31, 31, this.newStatus);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MemoryMaintenanceStatusChangedEvent(oldJob=");
        builder.append(this.oldJob);
        builder.append(", newJob=");
        builder.append(this.newJob);
        builder.append(", oldStatus=");
        builder.append(this.oldStatus);
        builder.append(", newStatus=");
        builder.append(this.newStatus);
        builder.append(", occurredAt=");
        builder.append(this.occurredAt);
        builder.append(")");
        return builder.toString();
    }
}
