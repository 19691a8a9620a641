/*
 * Immutable result of a batch of memory operations. It holds the operation count, daily and
 * long-term write counts, a status, a job id and an optional reason. Equality, hashing and the
 * string form all cover these six fields.
 */
package unnamed;

public final class MemoryBatchProcessResult {
    public final int dailyWriteCount;
    public final String jobId;
    public final int longTermWriteCount;
    public final int operationCount;
    public final String reason;
    public final String status;

    // Set bits in mask select the default value for the matching optional argument.
    public MemoryBatchProcessResult(int operationCount, int dailyWriteCount, int longTermWriteCount, int mask, String status, String jobId, String reason) {
        // status and jobId must be non-null. getClass() throws NullPointerException before any
        // field is assigned.
        status.getClass();
        jobId.getClass();
        // Example: mask 36 (4 | 32) gives operationCount 0 and reason null, while both write
        // counts pass through unchanged. Bits 1 and 2 and any bit above 32 have no effect.
        int operations = (mask & 4) != 0 ? 0 : operationCount;
        int dailyWrites = (mask & 8) != 0 ? 0 : dailyWriteCount;
        int longTermWrites = (mask & 16) != 0 ? 0 : longTermWriteCount;
        String reasonValue = (mask & 32) != 0 ? null : reason;
        this.status = status;
        this.jobId = jobId;
        this.operationCount = operations;
        this.dailyWriteCount = dailyWrites;
        this.longTermWriteCount = longTermWrites;
        this.reason = reasonValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MemoryBatchProcessResult)) {
                return false;
            }
            MemoryBatchProcessResult memoryBatchProcessResult = (MemoryBatchProcessResult) obj;
            // The strings and the nullable reason are compared through the null-tolerant helper,
            // and the counts are compared by value.
            if (!FlowUtils.areEqual(this.status, memoryBatchProcessResult.status) || !FlowUtils.areEqual(this.jobId, memoryBatchProcessResult.jobId) || this.operationCount != memoryBatchProcessResult.operationCount || this.dailyWriteCount != memoryBatchProcessResult.dailyWriteCount || this.longTermWriteCount != memoryBatchProcessResult.longTermWriteCount || !FlowUtils.areEqual(this.reason, memoryBatchProcessResult.reason)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds status, jobId, operationCount, dailyWriteCount and longTermWriteCount with
        // multiplier 31. It then adds reason's hash, or 0 when reason is null, so equal objects
        // hash equally.
        int hash = ToStringHelpers.hashInt(this.longTermWriteCount, ToStringHelpers.hashInt(this.dailyWriteCount, ToStringHelpers.hashInt(this.operationCount, ComposeErrors.hashString(this.status.hashCode() * 31, 31, this.jobId), 31), 31), 31);
        String str = this.reason;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Prints status, jobId, the three counts, then reason, which appears as "null" when
        // absent.
        StringBuilder builder = ComposeErrors.builderOf("MemoryBatchProcessResult(status=", this.status, ", jobId=", this.jobId, ", operationCount=");
        ToStringHelpers.appendInts(builder, this.operationCount, ", dailyWriteCount=", this.dailyWriteCount, ", longTermWriteCount=");
        builder.append(this.longTermWriteCount);
        builder.append(", reason=");
        builder.append(this.reason);
        builder.append(")");
        return builder.toString();
    }
}
