/*
 * Immutable snapshot of one consolidation checkpoint record: twenty-nine public final fields set
 * by a single constructor, with value equality, hashing and a text form that all cover every
 * field. Nothing is validated or derived on construction, and every argument is stored exactly as
 * given. Two snapshots are equal only when every field matches, including updatedAt and
 * rowVersion, so the same checkpoint read again after any change yields an unequal object.
 * hashCode calls hashCode directly on ten of the String fields, so those must be non-null for the
 * object to be hashed or used as a map key.
 */
package unnamed;

public final class MemoryLongTermConsolidationCheckpoint {
    /**
     * Hashed without a null check, like jobId, triggerReason, sourcePath, baseSourceHash and
     * resultSourceHash below, so a null in any of them makes hashCode throw NullPointerException.
     */
    public final String checkpointId;
    public final String jobId;
    /**
     * May be null without breaking hashCode, which adds 0 for a null activeKey.
     */
    public final String activeKey;
    public final String triggerReason;
    public final String sourcePath;
    public final String baseSourceHash;
    public final String resultSourceHash;
    /**
     * Primitive, so equals compares it with != and hashCode mixes it in through Long.hashCode,
     * which XORs its upper and lower 32 bits.
     */
    public final long baseGeneration;
    /**
     * Boxed and so allowed to be null; hashCode adds 0 instead of unboxing a null.
     */
    public final Long completedGeneration;
    /**
     * recallProjectionHash, orderedSnapshotHash, orderedEntryIdsJson and status are also hashed
     * with no null check and must be non-null whenever hashCode runs.
     */
    public final String recallProjectionHash;
    /**
     * Compared with != and hashed by Integer.hashCode, which returns the int itself, so an
     * entryCount of 7 adds exactly 7 at its step of the hash.
     */
    public final int entryCount;
    public final String orderedSnapshotHash;
    public final String orderedEntryIdsJson;
    public final int partitionCursor;
    /**
     * proposalHash and proposalJson may each be null; hashCode counts a null as 0 for each.
     */
    public final String proposalHash;
    public final String proposalJson;
    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so this flag alone changes the hash
     * when all else matches.
     */
    public final boolean continuationRequired;
    public final int materialMutationCountAtStart;
    public final String status;
    public final int attempt;
    /**
     * lastError and the resolved and mutation-group fields after it may be null, each adding 0 to
     * the hash when absent.
     */
    public final String lastError;
    public final String resolvedPlatformUid;
    public final String resolvedModelId;
    public final Long resolvedAt;
    public final String mutationGroupId;
    public final long createdAt;
    public final long updatedAt;
    /**
     * Boxed and allowed to be null, adding 0 to the hash in that case.
     */
    public final Long completedAt;
    /**
     * Last term of both equals and hashCode.
     */
    public final long rowVersion;

    /**
     * Takes the values in field-declaration order and assigns each unchanged, with no copying,
     * trimming or null checks. Many neighbouring parameters share a type, such as the run of
     * String hashes and the several longs, so a swapped argument still compiles and silently lands
     * in the wrong field.
     */
    public MemoryLongTermConsolidationCheckpoint(String checkpointId, String jobId, String activeKey, String triggerReason, String sourcePath, String baseSourceHash, String resultSourceHash, long baseGeneration, Long completedGeneration, String recallProjectionHash, int entryCount, String orderedSnapshotHash, String orderedEntryIdsJson, int partitionCursor, String proposalHash, String proposalJson, boolean continuationRequired, int materialMutationCountAtStart, String status, int attempt, String lastError, String resolvedPlatformUid, String resolvedModelId, Long resolvedAt, String mutationGroupId, long createdAt, long updatedAt, Long completedAt, long rowVersion) {
        this.checkpointId = checkpointId;
        this.jobId = jobId;
        this.activeKey = activeKey;
        this.triggerReason = triggerReason;
        this.sourcePath = sourcePath;
        this.baseSourceHash = baseSourceHash;
        this.resultSourceHash = resultSourceHash;
        this.baseGeneration = baseGeneration;
        this.completedGeneration = completedGeneration;
        this.recallProjectionHash = recallProjectionHash;
        this.entryCount = entryCount;
        this.orderedSnapshotHash = orderedSnapshotHash;
        this.orderedEntryIdsJson = orderedEntryIdsJson;
        this.partitionCursor = partitionCursor;
        this.proposalHash = proposalHash;
        this.proposalJson = proposalJson;
        this.continuationRequired = continuationRequired;
        this.materialMutationCountAtStart = materialMutationCountAtStart;
        this.status = status;
        this.attempt = attempt;
        this.lastError = lastError;
        this.resolvedPlatformUid = resolvedPlatformUid;
        this.resolvedModelId = resolvedModelId;
        this.resolvedAt = resolvedAt;
        this.mutationGroupId = mutationGroupId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.completedAt = completedAt;
        this.rowVersion = rowVersion;
    }

    /**
     * Only six fields have accessor methods; other code reads the rest as public final fields, and
     * both forms return the same stored value.
     */
    public final long getBaseGeneration() {
        return this.baseGeneration;
    }

    public final boolean getContinuationRequired() {
        return this.continuationRequired;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final int getEntryCount() {
        return this.entryCount;
    }

    public final int getPartitionCursor() {
        return this.partitionCursor;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuit that skips the field-by-field comparison when both references are
        // the same object.
        if (this == other) {
            return true;
        }
        // Rejects null and every other type; the class is final, so no subclass can make equals
        // asymmetric.
        if (!(other instanceof MemoryLongTermConsolidationCheckpoint)) {
            return false;
        }
        MemoryLongTermConsolidationCheckpoint memoryLongTermConsolidationCheckpoint = (MemoryLongTermConsolidationCheckpoint) other;
        // Reference fields go through Objects2.equal and primitives through != in declaration
        // order, and the first mismatch returns false without checking the rest.
        if (!Objects2.equal(this.checkpointId, memoryLongTermConsolidationCheckpoint.checkpointId)) {
            return false;
        }
        if (!Objects2.equal(this.jobId, memoryLongTermConsolidationCheckpoint.jobId)) {
            return false;
        }
        if (!Objects2.equal(this.activeKey, memoryLongTermConsolidationCheckpoint.activeKey)) {
            return false;
        }
        if (!Objects2.equal(this.triggerReason, memoryLongTermConsolidationCheckpoint.triggerReason)) {
            return false;
        }
        if (!Objects2.equal(this.sourcePath, memoryLongTermConsolidationCheckpoint.sourcePath)) {
            return false;
        }
        if (!Objects2.equal(this.baseSourceHash, memoryLongTermConsolidationCheckpoint.baseSourceHash)) {
            return false;
        }
        // Some steps join a reference check with the primitive that follows it in one condition;
        // the outcome is the same as checking the two separately.
        if (!Objects2.equal(this.resultSourceHash, memoryLongTermConsolidationCheckpoint.resultSourceHash) || this.baseGeneration != memoryLongTermConsolidationCheckpoint.baseGeneration) {
            return false;
        }
        if (!Objects2.equal(this.completedGeneration, memoryLongTermConsolidationCheckpoint.completedGeneration)) {
            return false;
        }
        if (!Objects2.equal(this.recallProjectionHash, memoryLongTermConsolidationCheckpoint.recallProjectionHash) || this.entryCount != memoryLongTermConsolidationCheckpoint.entryCount) {
            return false;
        }
        if (!Objects2.equal(this.orderedSnapshotHash, memoryLongTermConsolidationCheckpoint.orderedSnapshotHash)) {
            return false;
        }
        if (!Objects2.equal(this.orderedEntryIdsJson, memoryLongTermConsolidationCheckpoint.orderedEntryIdsJson)) {
            return false;
        }
        if (this.partitionCursor != memoryLongTermConsolidationCheckpoint.partitionCursor) {
            return false;
        }
        if (!Objects2.equal(this.proposalHash, memoryLongTermConsolidationCheckpoint.proposalHash)) {
            return false;
        }
        if (!Objects2.equal(this.proposalJson, memoryLongTermConsolidationCheckpoint.proposalJson)) {
            return false;
        }
        if (this.continuationRequired != memoryLongTermConsolidationCheckpoint.continuationRequired || this.materialMutationCountAtStart != memoryLongTermConsolidationCheckpoint.materialMutationCountAtStart) {
            return false;
        }
        if (!Objects2.equal(this.status, memoryLongTermConsolidationCheckpoint.status) || this.attempt != memoryLongTermConsolidationCheckpoint.attempt) {
            return false;
        }
        if (!Objects2.equal(this.lastError, memoryLongTermConsolidationCheckpoint.lastError)) {
            return false;
        }
        if (!Objects2.equal(this.resolvedPlatformUid, memoryLongTermConsolidationCheckpoint.resolvedPlatformUid)) {
            return false;
        }
        if (!Objects2.equal(this.resolvedModelId, memoryLongTermConsolidationCheckpoint.resolvedModelId)) {
            return false;
        }
        if (!Objects2.equal(this.resolvedAt, memoryLongTermConsolidationCheckpoint.resolvedAt)) {
            return false;
        }
        if (!Objects2.equal(this.mutationGroupId, memoryLongTermConsolidationCheckpoint.mutationGroupId)) {
            return false;
        }
        if (this.createdAt != memoryLongTermConsolidationCheckpoint.createdAt || this.updatedAt != memoryLongTermConsolidationCheckpoint.updatedAt) {
            return false;
        }
        if (!Objects2.equal(this.completedAt, memoryLongTermConsolidationCheckpoint.completedAt) || this.rowVersion != memoryLongTermConsolidationCheckpoint.rowVersion) {
            return false;
        }
        return true;
    }

    public final String getProposalJson() {
        return this.proposalJson;
    }

    @Override
    public final int hashCode() {
        // Starts from checkpointId's hash times 31 plus jobId's hash, then for each later field
        // multiplies by 31 and adds that field's hash, or 0 for a null nullable field. With
        // checkpointId "a" (hash 97) and jobId "b" (hash 98) the first step gives 97 * 31 + 98 =
        // 3105; later steps overflow and wrap under ordinary int arithmetic.
        int result = this.checkpointId.hashCode() * 31 + this.jobId.hashCode();
        result = result * 31 + (this.activeKey == null ? 0 : this.activeKey.hashCode());
        result = result * 31 + this.triggerReason.hashCode();
        result = result * 31 + this.sourcePath.hashCode();
        result = result * 31 + this.baseSourceHash.hashCode();
        result = result * 31 + this.resultSourceHash.hashCode();
        result = result * 31 + Long.hashCode(this.baseGeneration);
        result = result * 31 + (this.completedGeneration == null ? 0 : this.completedGeneration.hashCode());
        result = result * 31 + this.recallProjectionHash.hashCode();
        result = result * 31 + Integer.hashCode(this.entryCount);
        result = result * 31 + this.orderedSnapshotHash.hashCode();
        result = result * 31 + this.orderedEntryIdsJson.hashCode();
        result = result * 31 + Integer.hashCode(this.partitionCursor);
        result = result * 31 + (this.proposalHash == null ? 0 : this.proposalHash.hashCode());
        result = result * 31 + (this.proposalJson == null ? 0 : this.proposalJson.hashCode());
        result = result * 31 + Boolean.hashCode(this.continuationRequired);
        result = result * 31 + Integer.hashCode(this.materialMutationCountAtStart);
        result = result * 31 + this.status.hashCode();
        result = result * 31 + Integer.hashCode(this.attempt);
        result = result * 31 + (this.lastError == null ? 0 : this.lastError.hashCode());
        result = result * 31 + (this.resolvedPlatformUid == null ? 0 : this.resolvedPlatformUid.hashCode());
        result = result * 31 + (this.resolvedModelId == null ? 0 : this.resolvedModelId.hashCode());
        result = result * 31 + (this.resolvedAt == null ? 0 : this.resolvedAt.hashCode());
        result = result * 31 + (this.mutationGroupId == null ? 0 : this.mutationGroupId.hashCode());
        result = result * 31 + Long.hashCode(this.createdAt);
        result = result * 31 + Long.hashCode(this.updatedAt);
        // The null test is written the other way round here, but the rule is the same: a null
        // completedAt adds 0.
        result = result * 31 + (this.completedAt != null ? this.completedAt.hashCode() : 0);
        result = result * 31 + Long.hashCode(this.rowVersion);
        return result;
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order; nulls print as null through string
        // concatenation, and the JSON and error fields appear in full, so the text can be long.
        return "MemoryLongTermConsolidationCheckpoint(checkpointId=" + this.checkpointId + ", jobId=" + this.jobId + ", activeKey=" + this.activeKey + ", triggerReason=" + this.triggerReason + ", sourcePath=" + this.sourcePath + ", baseSourceHash=" + this.baseSourceHash + ", resultSourceHash=" + this.resultSourceHash + ", baseGeneration=" + this.baseGeneration + ", completedGeneration=" + this.completedGeneration + ", recallProjectionHash=" + this.recallProjectionHash + ", entryCount=" + this.entryCount + ", orderedSnapshotHash=" + this.orderedSnapshotHash + ", orderedEntryIdsJson=" + this.orderedEntryIdsJson + ", partitionCursor=" + this.partitionCursor + ", proposalHash=" + this.proposalHash + ", proposalJson=" + this.proposalJson + ", continuationRequired=" + this.continuationRequired + ", materialMutationCountAtStart=" + this.materialMutationCountAtStart + ", status=" + this.status + ", attempt=" + this.attempt + ", lastError=" + this.lastError + ", resolvedPlatformUid=" + this.resolvedPlatformUid + ", resolvedModelId=" + this.resolvedModelId + ", resolvedAt=" + this.resolvedAt + ", mutationGroupId=" + this.mutationGroupId + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", completedAt=" + this.completedAt + ", rowVersion=" + this.rowVersion + ")";
    }
}
