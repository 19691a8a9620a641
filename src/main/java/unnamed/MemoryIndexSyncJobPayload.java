/*
 * Serializable value describing one index sync job: the mutation group and receipt it belongs to,
 * its generation, a source path, and two hash or fingerprint strings. One constructor is for
 * direct use and passes every string to a null check; the other is used by the serializer and
 * takes a bitmask of which fields were present. equals, hashCode and toString all cover the same
 * six fields.
 */
package unnamed;

@SerialMarker
public final class MemoryIndexSyncJobPayload {
    public static final MemoryIndexSyncJobPayloadCompanion Companion = new MemoryIndexSyncJobPayloadCompanion();
    public final String mutationGroupId;
    public final String receiptId;
    public final long generation;
    public final String sourcePath;
    public final String recallProjectionHash;
    public final String targetIndexFingerprint;

    /**
     * All five strings go to StringFormatter.checkNotNull before any field is set; generation is a
     * primitive long and needs no check.
     */
    public MemoryIndexSyncJobPayload(String mutationGroupId, String receiptId, long j, String sourcePath, String recallProjectionHash, String targetIndexFingerprint) {
        StringFormatter.checkNotNull(mutationGroupId, receiptId, sourcePath, recallProjectionHash, targetIndexFingerprint);
        this.mutationGroupId = mutationGroupId;
        this.receiptId = receiptId;
        this.generation = j;
        this.sourcePath = sourcePath;
        this.recallProjectionHash = recallProjectionHash;
        this.targetIndexFingerprint = targetIndexFingerprint;
    }

    /**
     * Deserialization path: bit k of i marks field k as present, so six fields give the full mask
     * 63.
     */
    public MemoryIndexSyncJobPayload(int i, String str, String str2, long j, String str3, String str4, String str5) {
        // All six bits must be set; for example i = 31 lacks bit 5 (targetIndexFingerprint), so 31
        // & 63 = 31, which is not 63, and missingFields is reported.
        if (63 != (i & 63)) {
            Parser.missingFields(i, 63, MemoryIndexSyncJobPayloadSerializer.INSTANCE.getDescriptor());
            // throw null ends the branch so no field is ever assigned from partial input.
            throw null;
        }
        this.mutationGroupId = str;
        this.receiptId = str2;
        this.generation = j;
        this.sourcePath = str3;
        this.recallProjectionHash = str4;
        this.targetIndexFingerprint = str5;
    }

    /**
     * Compares the fields in declaration order and stops at the first mismatch; generation is
     * compared as a primitive long.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryIndexSyncJobPayload)) {
            return false;
        }
        MemoryIndexSyncJobPayload memoryIndexSyncJobPayload = (MemoryIndexSyncJobPayload) other;
        if (!Objects2.areEqual(this.mutationGroupId, memoryIndexSyncJobPayload.mutationGroupId)) {
            return false;
        }
        if (!Objects2.areEqual(this.receiptId, memoryIndexSyncJobPayload.receiptId)) {
            return false;
        }
        if (this.generation != memoryIndexSyncJobPayload.generation) {
            return false;
        }
        if (!Objects2.areEqual(this.sourcePath, memoryIndexSyncJobPayload.sourcePath)) {
            return false;
        }
        if (!Objects2.areEqual(this.recallProjectionHash, memoryIndexSyncJobPayload.recallProjectionHash)) {
            return false;
        }
        if (!Objects2.areEqual(this.targetIndexFingerprint, memoryIndexSyncJobPayload.targetIndexFingerprint)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the same six fields that equals compares, using ComposeErrors helpers with
        // factor 31, so payloads equal by equals hash alike.
        return this.targetIndexFingerprint.hashCode() + ComposeErrors.hashWith(ComposeErrors.hashWith(ComposeErrors.hashLongWith(this.generation, ComposeErrors.hashWith(this.mutationGroupId.hashCode() * 31, 31, this.receiptId), 31), 31, this.sourcePath), 31, this.recallProjectionHash);
    }

    public final String toString() {
        // Output looks like MemoryIndexSyncJobPayload(mutationGroupId=..., receiptId=...,
        // generation=..., ..., targetIndexFingerprint=...).
        StringBuilder builderR = ComposeErrors.builderOf("MemoryIndexSyncJobPayload(mutationGroupId=", this.mutationGroupId, ", receiptId=", this.receiptId, ", generation=");
        builderR.append(this.generation);
        builderR.append(", sourcePath=");
        builderR.append(this.sourcePath);
        ComposeErrors.appendFields(builderR, ", recallProjectionHash=", this.recallProjectionHash, ", targetIndexFingerprint=", this.targetIndexFingerprint);
        builderR.append(")");
        return builderR.toString();
    }
}
