/*
 * Immutable record of one chat's compaction state: a chat id, a platform uid, a JSON string of
 * compaction items, the user message id at the boundary, a hash of the source turns, a token
 * estimate, two flags and an update time. Its equals and hashCode use the same nine fields, so two
 * instances that compare equal also hash equally and can serve as set members or map keys.
 */
package unnamed;

public final class ContextNativeCompactionState {
    public final int chatId;

    public final String platformUid;

    public final String compactionItemsJson;
    public final int boundaryUserMessageId;

    public final String sourceTurnsHash;
    public final int estimatedTokens;
    public final boolean isReadyForInput;
    public final boolean nativeUnsupported;
    public final long updatedAt;

    public ContextNativeCompactionState(int chatId, String platformUid, String compactionItemsJson, int boundaryUserMessageId, String sourceTurnsHash, int estimatedTokens, boolean isReadyForInput, boolean nativeUnsupported, long updatedAt) {
        // The three String fields are passed to the not-null check before any field is assigned;
        // the int, boolean and long fields are primitives and cannot be null.
        DataClassHelpers.checkNotNull(platformUid, compactionItemsJson, sourceTurnsHash);
        this.chatId = chatId;
        this.platformUid = platformUid;
        this.compactionItemsJson = compactionItemsJson;
        this.boundaryUserMessageId = boundaryUserMessageId;
        this.sourceTurnsHash = sourceTurnsHash;
        this.estimatedTokens = estimatedTokens;
        this.isReadyForInput = isReadyForInput;
        this.nativeUnsupported = nativeUnsupported;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order and the first mismatch returns false; strings
        // go through Objects2.areEqual, primitives through ==.
        if (this == obj) return true;
        if (!(obj instanceof ContextNativeCompactionState)) return false;
        ContextNativeCompactionState that = (ContextNativeCompactionState) obj;
        if (this.chatId != that.chatId) return false;
        if (!Objects2.areEqual(this.platformUid, that.platformUid)) return false;
        if (!Objects2.areEqual(this.compactionItemsJson, that.compactionItemsJson)) return false;
        if (this.boundaryUserMessageId != that.boundaryUserMessageId) return false;
        if (!Objects2.areEqual(this.sourceTurnsHash, that.sourceTurnsHash)) return false;
        if (this.estimatedTokens != that.estimatedTokens) return false;
        if (this.isReadyForInput != that.isReadyForInput) return false;
        if (this.nativeUnsupported != that.nativeUnsupported) return false;
        if (this.updatedAt != that.updatedAt) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Read from the innermost call outward, the hash starts from chatId times 31 and folds in
        // each field in the same order as equals, passing 31 as the multiplier at every step;
        // updatedAt's hash is added last with no further multiply.
        return Long.hashCode(this.updatedAt) + DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(HashHelpers.hashInt(this.estimatedTokens, DataClassHelpers.hashString(HashHelpers.hashInt(this.boundaryUserMessageId, DataClassHelpers.hashString(DataClassHelpers.hashString(Integer.hashCode(this.chatId) * 31, 31, this.platformUid), 31, this.compactionItemsJson), 31), 31, this.sourceTurnsHash), 31), 31, this.isReadyForInput), 31, this.nativeUnsupported);
    }

    @Override
    public final String toString() {
        return "ContextNativeCompactionState(chatId=" + this.chatId + ", platformUid=" + this.platformUid + ", compactionItemsJson=" + this.compactionItemsJson + ", boundaryUserMessageId=" + this.boundaryUserMessageId + ", sourceTurnsHash=" + this.sourceTurnsHash + ", estimatedTokens=" + this.estimatedTokens + ", isReadyForInput=" + this.isReadyForInput + ", nativeUnsupported=" + this.nativeUnsupported + ", updatedAt=" + this.updatedAt + ")";
    }
}
