/*
 * Immutable record of one logged memory activity: 24 public final fields, each set once by the
 * constructor, with value equality across all of them. equals, hashCode and toString walk the
 * fields in the same declaration order, so equal records hash alike and print alike. hashCode
 * dereferences logId, batchId, category and status directly, so those four must be non-null before
 * hashing. The other reference fields may be null.
 */
package unnamed;

public final class MemoryActivityLog {
    public final String logId;
    public final String batchId;
    public final String category;
    public final String status;
    public final String platformName;
    public final String modelName;
    /**
     * Boxed numeric fields such as attempt, turnCount, operationCount and inputCount may be null,
     * and hashCode counts a null as 0; retryCycle is a primitive and so always has a value.
     */
    public final Integer attempt;
    public final int retryCycle;
    public final Integer turnCount;
    public final Integer operationCount;
    public final String detail;
    /**
     * startedAt and updatedAt are primitives and always set, while completedAt is boxed and may be
     * null; no ordering between the three is checked here.
     */
    public final long startedAt;
    public final Long completedAt;
    public final long updatedAt;
    public final String jobId;
    public final String jobType;
    public final String phase;
    public final String triggerReason;
    public final String platformUid;
    public final String modelId;
    public final Integer inputCount;
    public final String errorCode;
    public final String phaseSummaryJson;
    /**
     * rowVersion takes part in equals and hashCode, so two snapshots of the same logId that differ
     * only in rowVersion or updatedAt compare unequal.
     */
    public final long rowVersion;

    /**
     * Stores every argument as given, with no null checks or validation; many neighbouring
     * parameters share a type, such as the long runs of Strings, so arguments must follow the
     * field order exactly.
     */
    public MemoryActivityLog(String logId, String batchId, String category, String status, String platformName, String modelName, Integer attempt, int retryCycle, Integer turnCount, Integer operationCount, String detail, long startedAt, Long completedAt, long updatedAt, String jobId, String jobType, String phase, String triggerReason, String platformUid, String modelId, Integer inputCount, String errorCode, String phaseSummaryJson, long rowVersion) {
        this.logId = logId;
        this.batchId = batchId;
        this.category = category;
        this.status = status;
        this.platformName = platformName;
        this.modelName = modelName;
        this.attempt = attempt;
        this.retryCycle = retryCycle;
        this.turnCount = turnCount;
        this.operationCount = operationCount;
        this.detail = detail;
        this.startedAt = startedAt;
        this.completedAt = completedAt;
        this.updatedAt = updatedAt;
        this.jobId = jobId;
        this.jobType = jobType;
        this.phase = phase;
        this.triggerReason = triggerReason;
        this.platformUid = platformUid;
        this.modelId = modelId;
        this.inputCount = inputCount;
        this.errorCode = errorCode;
        this.phaseSummaryJson = phaseSummaryJson;
        this.rowVersion = rowVersion;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference short-circuits to true; null or any other type is unequal because
        // instanceof is false for both.
        if (this == other) return true;
        if (!(other instanceof MemoryActivityLog)) return false;
        MemoryActivityLog o = (MemoryActivityLog) other;
        // Reference and boxed fields go through Objects2.areEqual, while retryCycle, startedAt,
        // updatedAt and rowVersion are compared with ==; the chain stops at the first mismatch.
        return Objects2.areEqual(this.logId, o.logId)
                && Objects2.areEqual(this.batchId, o.batchId)
                && Objects2.areEqual(this.category, o.category)
                && Objects2.areEqual(this.status, o.status)
                && Objects2.areEqual(this.platformName, o.platformName)
                && Objects2.areEqual(this.modelName, o.modelName)
                && Objects2.areEqual(this.attempt, o.attempt)
                && this.retryCycle == o.retryCycle
                && Objects2.areEqual(this.turnCount, o.turnCount)
                && Objects2.areEqual(this.operationCount, o.operationCount)
                && Objects2.areEqual(this.detail, o.detail)
                && this.startedAt == o.startedAt
                && Objects2.areEqual(this.completedAt, o.completedAt)
                && this.updatedAt == o.updatedAt
                && Objects2.areEqual(this.jobId, o.jobId)
                && Objects2.areEqual(this.jobType, o.jobType)
                && Objects2.areEqual(this.phase, o.phase)
                && Objects2.areEqual(this.triggerReason, o.triggerReason)
                && Objects2.areEqual(this.platformUid, o.platformUid)
                && Objects2.areEqual(this.modelId, o.modelId)
                && Objects2.areEqual(this.inputCount, o.inputCount)
                && Objects2.areEqual(this.errorCode, o.errorCode)
                && Objects2.areEqual(this.phaseSummaryJson, o.phaseSummaryJson)
                && this.rowVersion == o.rowVersion;
    }

    @Override
    public final int hashCode() {
        // Folds all 24 fields in declaration order with a multiplier of 31, and int overflow wraps
        // silently; for example, if logId hashes to 1 and batchId to 2, result is 1 * 31 + 2 = 33
        // after the next step. logId, batchId, category and status are called directly, so a null
        // in any of them throws NullPointerException.
        int result = logId.hashCode();
        result = result * 31 + batchId.hashCode();
        result = result * 31 + category.hashCode();
        result = result * 31 + status.hashCode();
        // From here on a null reference contributes 0, which keeps the hash defined for the
        // optional fields.
        result = result * 31 + (platformName == null ? 0 : platformName.hashCode());
        result = result * 31 + (modelName == null ? 0 : modelName.hashCode());
        result = result * 31 + (attempt == null ? 0 : attempt.hashCode());
        result = result * 31 + Integer.hashCode(retryCycle);
        result = result * 31 + (turnCount == null ? 0 : turnCount.hashCode());
        result = result * 31 + (operationCount == null ? 0 : operationCount.hashCode());
        result = result * 31 + (detail == null ? 0 : detail.hashCode());
        result = result * 31 + Long.hashCode(startedAt);
        result = result * 31 + (completedAt == null ? 0 : completedAt.hashCode());
        result = result * 31 + Long.hashCode(updatedAt);
        result = result * 31 + (jobId == null ? 0 : jobId.hashCode());
        result = result * 31 + (jobType == null ? 0 : jobType.hashCode());
        result = result * 31 + (phase == null ? 0 : phase.hashCode());
        result = result * 31 + (triggerReason == null ? 0 : triggerReason.hashCode());
        result = result * 31 + (platformUid == null ? 0 : platformUid.hashCode());
        result = result * 31 + (modelId == null ? 0 : modelId.hashCode());
        result = result * 31 + (inputCount == null ? 0 : inputCount.hashCode());
        result = result * 31 + (errorCode == null ? 0 : errorCode.hashCode());
        result = result * 31 + (phaseSummaryJson == null ? 0 : phaseSummaryJson.hashCode());
        result = result * 31 + Long.hashCode(rowVersion);
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order; a null prints as "null", and
        // detail and phaseSummaryJson appear in full.
        return "MemoryActivityLog(logId=" + logId
                + ", batchId=" + batchId
                + ", category=" + category
                + ", status=" + status
                + ", platformName=" + platformName
                + ", modelName=" + modelName
                + ", attempt=" + attempt
                + ", retryCycle=" + retryCycle
                + ", turnCount=" + turnCount
                + ", operationCount=" + operationCount
                + ", detail=" + detail
                + ", startedAt=" + startedAt
                + ", completedAt=" + completedAt
                + ", updatedAt=" + updatedAt
                + ", jobId=" + jobId
                + ", jobType=" + jobType
                + ", phase=" + phase
                + ", triggerReason=" + triggerReason
                + ", platformUid=" + platformUid
                + ", modelId=" + modelId
                + ", inputCount=" + inputCount
                + ", errorCode=" + errorCode
                + ", phaseSummaryJson=" + phaseSummaryJson
                + ", rowVersion=" + rowVersion + ")";
    }
}
