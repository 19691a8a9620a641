/*
 * Immutable request record naming a corpus, its source path and recall projection hash, a
 * generation, an optional index fingerprint and receipt id, and created and updated timestamps.
 * equals compares all eight stored fields. hashCode and toString also include a fixed index status
 * of "pending" that is not stored, so it is the same for every instance and never tells two apart.
 */
package unnamed;

public final class MemoryCorpusAdvanceRequest {
    public final String corpus;
    public final String sourcePath;
    public final String recallProjectionHash;
    public final long generation;
    public final String targetIndexFingerprint;
    public final String latestReceiptId;
    public final long createdAt;
    public final long updatedAt;

    public MemoryCorpusAdvanceRequest(
            String corpus,
            String sourcePath,
            String recallProjectionHash,
            long generation,
            String targetIndexFingerprint,
            String latestReceiptId,
            long createdAt,
            long updatedAt
    ) {
        // Only corpus, sourcePath and recallProjectionHash go to the requireNonNull helper.
        // targetIndexFingerprint and latestReceiptId are hashed with null guards below, so they
        // may be null.
        ComposeErrors.requireNonNull(corpus, sourcePath, recallProjectionHash);
        this.corpus = corpus;
        this.sourcePath = sourcePath;
        this.recallProjectionHash = recallProjectionHash;
        this.generation = generation;
        this.targetIndexFingerprint = targetIndexFingerprint;
        this.latestReceiptId = latestReceiptId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MemoryCorpusAdvanceRequest)) {
            return false;
        } else {
            MemoryCorpusAdvanceRequest that = (MemoryCorpusAdvanceRequest)other;
            if (!FlowUtils.areEqual(this.corpus, that.corpus)) {
                return false;
            } else if (!FlowUtils.areEqual(this.sourcePath, that.sourcePath)) {
                return false;
            } else if (!FlowUtils.areEqual(this.recallProjectionHash, that.recallProjectionHash)) {
                return false;
            } else if (this.generation != that.generation) {
                return false;
            } else if (!FlowUtils.areEqual(this.targetIndexFingerprint, that.targetIndexFingerprint)) {
                return false;
            } else if (!FlowUtils.areEqual(this.latestReceiptId, that.latestReceiptId)) {
                return false;
            } else if (this.createdAt != that.createdAt) {
                return false;
            } else {
                return this.updatedAt == that.updatedAt;
            }
        }
    }

    public int hashCode() {
        // Chains the hashes of corpus, sourcePath and recallProjectionHash with factor 31 through
        // the helpers, then mixes in generation.
        int result = ComposeErrors.hashString(ComposeErrors.hashString(this.corpus.hashCode() * 31, 31, this.sourcePath), 31, this.recallProjectionHash);
        result = ComposeErrors.hashLong(this.generation, result, 31);
        String value = this.targetIndexFingerprint;
        int valueHash;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }

        // Adds the fingerprint hash, with null giving 0. It then mixes in the hash of the constant
        // "pending" where an index status field would sit, between fingerprint and receipt id, and
        // every instance shares that term.
        result = ((result + valueHash) * 31 + "pending".hashCode()) * 31;

        value = this.latestReceiptId;
        int receiptHash = 0;
        if (value != null) {
            receiptHash = value.hashCode();
        }

        result = (result + receiptHash) * 31;
        result = ComposeErrors.hashLong(this.createdAt, result, 31);
        // updatedAt is added last without a trailing multiply by 31, closing the chain.
        return Long.hashCode(this.updatedAt) + result;
    }

    public String toString() {
        StringBuilder builder = ComposeErrors.builderOf("MemoryCorpusAdvanceRequest(corpus=", this.corpus, ", sourcePath=", this.sourcePath, ", recallProjectionHash=");
        ToStringHelpers.appendThenLong(this.generation, this.recallProjectionHash, ", generation=", builder);
        // The literal ", indexStatus=pending" sits between fingerprint and receipt id, in the same
        // place the constant is hashed above.
        ComposeErrors.appendAll(builder, ", targetIndexFingerprint=", this.targetIndexFingerprint, ", indexStatus=pending, latestReceiptId=", this.latestReceiptId);
        builder.append(", createdAt=").append(this.createdAt).append(", updatedAt=").append(this.updatedAt);
        builder.append(")");
        return builder.toString();
    }
}
