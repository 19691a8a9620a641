/*
 * Immutable record of one distillation checkpoint. It links a daily source (path, hash, batch key,
 * date) to a semantic job and a target source (path, base hash, current hash). It also holds an
 * optional mutation group, a status string, creation and update times, an optional processed time
 * and a row version. Construction checks ten of the text fields through
 * StringFormatter.requireNonNulls. Equality and hashing cover every field, so two checkpoints that
 * differ only in rowVersion or updatedAt are different values.
 */
package unnamed;

public final class MemoryDistillationCheckpoint {
    public final String batchKey;
    public final String checkpointId;
    public final long createdAt;
    public final String dailyDate;
    public final String dailySourceHash;
    public final String dailySourcePath;
    /**
     * Nullable: this field is not passed to requireNonNulls, and hashCode counts null as 0.
     */
    public final String mutationGroupId;
    /**
     * Boxed and nullable: the constructor accepts null here unchecked, and hashCode counts it as
     * 0.
     */
    public final Long processedAt;
    public final long rowVersion;
    public final String semanticJobId;
    public final String status;
    public final String targetBaseHash;
    public final String targetSourceHash;
    public final String targetSourcePath;
    public final long updatedAt;

    public MemoryDistillationCheckpoint(String checkpointId, String dailySourcePath, String dailySourceHash, String batchKey, String dailyDate, String semanticJobId, String targetSourcePath, String targetBaseHash, String targetSourceHash, String mutationGroupId, String status, long createdAt, long updatedAt, Long processedAt, long rowVersion) {
        // Ten of the eleven String parameters go through this check, five per call.
        // mutationGroupId is not checked, and neither is the boxed processedAt.
        StringFormatter.requireNonNulls(checkpointId, dailySourcePath, dailySourceHash, batchKey, dailyDate);
        StringFormatter.requireNonNulls(semanticJobId, targetSourcePath, targetBaseHash, targetSourceHash, status);
        this.checkpointId = checkpointId;
        this.dailySourcePath = dailySourcePath;
        this.dailySourceHash = dailySourceHash;
        this.batchKey = batchKey;
        this.dailyDate = dailyDate;
        this.semanticJobId = semanticJobId;
        this.targetSourcePath = targetSourcePath;
        this.targetBaseHash = targetBaseHash;
        this.targetSourceHash = targetSourceHash;
        this.mutationGroupId = mutationGroupId;
        this.status = status;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.processedAt = processedAt;
        this.rowVersion = rowVersion;
    }

    public final String getMutationGroupId() { return this.mutationGroupId; }
    public final String getStatus() { return this.status; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MemoryDistillationCheckpoint)) return false;
        final MemoryDistillationCheckpoint that = (MemoryDistillationCheckpoint) other;
        // processedAt is a boxed Long, so it is compared through areEqual like the strings rather
        // than with ==, which would compare references. The three primitive longs use == directly.
        return FlowUtils.areEqual(this.checkpointId, that.checkpointId)
            && FlowUtils.areEqual(this.dailySourcePath, that.dailySourcePath)
            && FlowUtils.areEqual(this.dailySourceHash, that.dailySourceHash)
            && FlowUtils.areEqual(this.batchKey, that.batchKey)
            && FlowUtils.areEqual(this.dailyDate, that.dailyDate)
            && FlowUtils.areEqual(this.semanticJobId, that.semanticJobId)
            && FlowUtils.areEqual(this.targetSourcePath, that.targetSourcePath)
            && FlowUtils.areEqual(this.targetBaseHash, that.targetBaseHash)
            && FlowUtils.areEqual(this.targetSourceHash, that.targetSourceHash)
            && FlowUtils.areEqual(this.mutationGroupId, that.mutationGroupId)
            && FlowUtils.areEqual(this.status, that.status)
            && this.createdAt == that.createdAt
            && this.updatedAt == that.updatedAt
            && FlowUtils.areEqual(this.processedAt, that.processedAt)
            && this.rowVersion == that.rowVersion;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31, starting from
        // checkpointId.hashCode() * 31. checkpointId is dereferenced directly, so it must be
        // non-null at this point.
        int result = ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(this.checkpointId.hashCode() * 31, 31, this.dailySourcePath), 31, this.dailySourceHash), 31, this.batchKey), 31,
                this.dailyDate), 31, this.semanticJobId), 31, this.targetSourcePath), 31, this.targetBaseHash), 31, this.targetSourceHash);
        String mutationGroupId = this.mutationGroupId;
        // Only mutationGroupId and processedAt get explicit null branches in this hash; a null
        // mutationGroupId contributes 0 before status is folded in.
        result = ComposeErrors.hashString((result + (mutationGroupId == null ? 0 : mutationGroupId.hashCode())) * 31, 31, this.status);
        // The two primitive timestamps are mixed in through hashLong. processedAt then adds 0 when
        // null, and rowVersion's Long.hashCode is added last with no further multiply.
        result = ComposeErrors.hashLong(this.createdAt, result, 31);
        result = ComposeErrors.hashLong(this.updatedAt, result, 31);
        Long l = this.processedAt;
        result = (result + (l != null ? l.hashCode() : 0)) * 31;
        return Long.hashCode(this.rowVersion) + result;
    }

    @Override
    public final String toString() {
        return "MemoryDistillationCheckpoint(checkpointId=" + this.checkpointId + ", dailySourcePath=" + this.dailySourcePath + ", dailySourceHash=" + this.dailySourceHash + ", batchKey=" + this.batchKey + ", dailyDate=" + this.dailyDate + ", semanticJobId=" + this.semanticJobId + ", targetSourcePath=" + this.targetSourcePath + ", targetBaseHash=" + this.targetBaseHash + ", targetSourceHash=" + this.targetSourceHash + ", mutationGroupId=" + this.mutationGroupId + ", status=" + this.status + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", processedAt=" + this.processedAt + ", rowVersion=" + this.rowVersion + ")";
    }
}
