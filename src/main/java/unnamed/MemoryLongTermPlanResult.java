/*
 * Immutable four-field value (a scheduled flag, two identifiers that may be null, and a reason),
 * compared field by field in equals and hashCode and printed by toString.
 */
package unnamed;

public final class MemoryLongTermPlanResult {
    public final boolean scheduled;
    public final String checkpointId;
    public final String jobId;
    public final String reason;

    /**
     * The arguments come in a different order from the fields: checkpointId, jobId, reason, then
     * scheduled last.
     */
    public MemoryLongTermPlanResult(String str, String str2, String reason, boolean z) {
        this.scheduled = z;
        this.checkpointId = str;
        this.jobId = str2;
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryLongTermPlanResult)) {
            return false;
        }
        MemoryLongTermPlanResult memoryLongTermPlanResult = (MemoryLongTermPlanResult) obj;
        return this.scheduled == memoryLongTermPlanResult.scheduled && Objects2.areEqual(this.checkpointId, memoryLongTermPlanResult.checkpointId) && Objects2.areEqual(this.jobId, memoryLongTermPlanResult.jobId) && Objects2.areEqual(this.reason, memoryLongTermPlanResult.reason);
    }

    public final int hashCode() {
        int result = Boolean.hashCode(this.scheduled) * 31;
        String str = this.checkpointId;
        int hashCode = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.jobId;
        // Mixes the fields in declaration order with factor 31 and counts null identifiers as 0;
        // reason is dereferenced directly, so it must be non-null for hashCode to work.
        return this.reason.hashCode() + ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MemoryLongTermPlanResult(scheduled=");
        sb.append(this.scheduled);
        sb.append(", checkpointId=");
        sb.append(this.checkpointId);
        sb.append(", jobId=");
        return StringBuilderUtils.appendAndBuild(sb, this.jobId, ", reason=", this.reason, ")");
    }
}
