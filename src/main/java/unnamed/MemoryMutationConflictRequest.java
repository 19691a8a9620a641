/*
 * Immutable request describing a conflict outcome for a memory mutation. It holds the receipt and
 * group ids and a generation. It also holds the expected receipt state and row version, target
 * source hash and index fingerprint, and group state and row version, plus a reason and a
 * completion time. Equality walks all eleven fields in declaration order and stops at the first
 * difference. hashCode folds them in that same order with multiplier 31 through HashBuilder, and
 * toString prints every field by name.
 */
package unnamed;

public final class MemoryMutationConflictRequest {
    public final String receiptId;
    public final String groupId;
    public final long generation;
    public final String expectedReceiptState;
    public final long expectedReceiptRowVersion;
    public final String expectedTargetSourceHash;
    public final String expectedTargetIndexFingerprint;
    public final String expectedGroupState;
    public final long expectedGroupRowVersion;
    public final String reason;
    public final long completedAt;

    public MemoryMutationConflictRequest(String receiptId, String groupId, long generation, String expectedReceiptState, long expectedReceiptRowVersion, String expectedTargetSourceHash, String expectedTargetIndexFingerprint, String expectedGroupState, long expectedGroupRowVersion, String reason, long completedAt) {
        // Six strings are checked: the five given to GeneralUtil.requireNonNulls, and reason,
        // whose getClass call throws NullPointerException on null. expectedTargetIndexFingerprint
        // is the one string left unchecked, and the long fields cannot be null.
        GeneralUtil.requireNonNulls(receiptId, groupId, expectedReceiptState, expectedTargetSourceHash, expectedGroupState);
        reason.getClass();
        this.receiptId = receiptId;
        this.groupId = groupId;
        this.generation = generation;
        this.expectedReceiptState = expectedReceiptState;
        this.expectedReceiptRowVersion = expectedReceiptRowVersion;
        this.expectedTargetSourceHash = expectedTargetSourceHash;
        this.expectedTargetIndexFingerprint = expectedTargetIndexFingerprint;
        this.expectedGroupState = expectedGroupState;
        this.expectedGroupRowVersion = expectedGroupRowVersion;
        this.reason = reason;
        this.completedAt = completedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryMutationConflictRequest)) {
            return false;
        }
        MemoryMutationConflictRequest memoryMutationConflictRequest = (MemoryMutationConflictRequest) obj;
        if (!Objects2.areEqual(this.receiptId, memoryMutationConflictRequest.receiptId)) {
            result = false;
        } else if (!Objects2.areEqual(this.groupId, memoryMutationConflictRequest.groupId)) {
            result = false;
        } else if (this.generation != memoryMutationConflictRequest.generation) {
            result = false;
        } else if (!Objects2.areEqual(this.expectedReceiptState, memoryMutationConflictRequest.expectedReceiptState)) {
            result = false;
        } else if (this.expectedReceiptRowVersion != memoryMutationConflictRequest.expectedReceiptRowVersion) {
            result = false;
        } else if (!Objects2.areEqual(this.expectedTargetSourceHash, memoryMutationConflictRequest.expectedTargetSourceHash)) {
            result = false;
        } else if (!Objects2.areEqual(this.expectedTargetIndexFingerprint, memoryMutationConflictRequest.expectedTargetIndexFingerprint)) {
            result = false;
        } else if (!Objects2.areEqual(this.expectedGroupState, memoryMutationConflictRequest.expectedGroupState)) {
            result = false;
        } else if (this.expectedGroupRowVersion != memoryMutationConflictRequest.expectedGroupRowVersion) {
            result = false;
        } else if (!Objects2.areEqual(this.reason, memoryMutationConflictRequest.reason)) {
            result = false;
        } else {
            // Reached only when the first ten fields matched, so completedAt decides the result.
            return this.completedAt == memoryMutationConflictRequest.completedAt;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // receiptId.hashCode is called directly, which depends on the constructor check having
        // rejected a null receiptId.
        int withGroup = HashBuilder.hashString(this.receiptId.hashCode() * 31, 31, this.groupId);
        // Each step feeds the previous result into the next HashBuilder call, so field order
        // changes the hash: generation is folded after groupId and before expectedReceiptState.
        int withState = HashBuilder.hashString(HashBuilder.hashLong(this.generation, withGroup, 31), 31, this.expectedReceiptState);
        int withSourceHash = HashBuilder.hashString(HashBuilder.hashLong(this.expectedReceiptRowVersion, withState, 31), 31, this.expectedTargetSourceHash);
        String fingerprint = this.expectedTargetIndexFingerprint;
        // The fingerprint is the only field that may be null, so it is the only one given a 0
        // fallback.
        int fingerprintHash = fingerprint == null ? 0 : fingerprint.hashCode();
        // The chain continues with expectedGroupState, expectedGroupRowVersion and reason.
        // Long.hashCode(completedAt) is added at the end without a further multiply.
        return Long.hashCode(this.completedAt) + HashBuilder.hashString(HashBuilder.hashLong(this.expectedGroupRowVersion, HashBuilder.hashString((withSourceHash + fingerprintHash) * 31, 31, this.expectedGroupState), 31), 31, this.reason);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MemoryMutationConflictRequest(receiptId=");
        builder.append(this.receiptId);
        builder.append(", groupId=");
        builder.append(this.groupId);
        builder.append(", generation=");
        builder.append(this.generation);
        builder.append(", expectedReceiptState=");
        builder.append(this.expectedReceiptState);
        builder.append(", expectedReceiptRowVersion=");
        builder.append(this.expectedReceiptRowVersion);
        builder.append(", expectedTargetSourceHash=");
        builder.append(this.expectedTargetSourceHash);
        builder.append(", expectedTargetIndexFingerprint=");
        builder.append(this.expectedTargetIndexFingerprint);
        builder.append(", expectedGroupState=");
        builder.append(this.expectedGroupState);
        builder.append(", expectedGroupRowVersion=");
        builder.append(this.expectedGroupRowVersion);
        builder.append(", reason=");
        builder.append(this.reason);
        builder.append(", completedAt=");
        builder.append(this.completedAt);
        builder.append(")");
        return builder.toString();
    }
}
