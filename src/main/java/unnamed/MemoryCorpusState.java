/*
 * Immutable record of a corpus's state: its source path, generation, projection hash, target
 * fingerprint and index status, plus nullable indexed-side counterparts and receipt, error,
 * row-version and timestamp fields. Equality, hashing and the text form cover every field. Two
 * states are therefore equal only when all fourteen match, including rowVersion and both
 * timestamps.
 */
package unnamed;

public final class MemoryCorpusState {
    public final String corpus;
    public final String sourcePath;
    public final String recallProjectionHash;
    public final long generation;
    public final String targetIndexFingerprint;
    public final String indexStatus;
    /**
     * The boxed Long lets an absent indexed generation be held as null, separate from every
     * numeric generation.
     */
    public final Long indexedGeneration;
    public final String indexedRecallProjectionHash;
    public final String indexedFingerprint;
    public final String latestReceiptId;
    public final String lastError;
    public final long rowVersion;
    public final long createdAt;
    public final long updatedAt;

    public MemoryCorpusState(String corpus, String sourcePath, String recallProjectionHash, long generation, String targetIndexFingerprint, String indexStatus, Long indexedGeneration, String indexedRecallProjectionHash, String indexedFingerprint, String latestReceiptId, String lastError, long rowVersion, long createdAt, long updatedAt) {
        // getClass() on each of the four required strings throws NullPointerException for null,
        // and every other reference field accepts null.
        corpus.getClass();
        sourcePath.getClass();
        recallProjectionHash.getClass();
        indexStatus.getClass();
        this.corpus = corpus;
        this.sourcePath = sourcePath;
        this.recallProjectionHash = recallProjectionHash;
        this.generation = generation;
        this.targetIndexFingerprint = targetIndexFingerprint;
        this.indexStatus = indexStatus;
        this.indexedGeneration = indexedGeneration;
        this.indexedRecallProjectionHash = indexedRecallProjectionHash;
        this.indexedFingerprint = indexedFingerprint;
        this.latestReceiptId = latestReceiptId;
        this.lastError = lastError;
        this.rowVersion = rowVersion;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryCorpusState)) {
            return false;
        }
        MemoryCorpusState memoryCorpusState = (MemoryCorpusState) obj;
        // Reference fields are compared through Objects2.equal and the primitive longs with ==, so
        // a difference in updatedAt alone makes two states unequal.
        return Objects2.equal(this.corpus, memoryCorpusState.corpus) && Objects2.equal(this.sourcePath, memoryCorpusState.sourcePath) && Objects2.equal(this.recallProjectionHash, memoryCorpusState.recallProjectionHash) && this.generation == memoryCorpusState.generation && Objects2.equal(this.targetIndexFingerprint, memoryCorpusState.targetIndexFingerprint) && Objects2.equal(this.indexStatus, memoryCorpusState.indexStatus) && Objects2.equal(this.indexedGeneration, memoryCorpusState.indexedGeneration) && Objects2.equal(this.indexedRecallProjectionHash, memoryCorpusState.indexedRecallProjectionHash) && Objects2.equal(this.indexedFingerprint, memoryCorpusState.indexedFingerprint) && Objects2.equal(this.latestReceiptId, memoryCorpusState.latestReceiptId) && Objects2.equal(this.lastError, memoryCorpusState.lastError) && this.rowVersion == memoryCorpusState.rowVersion && this.createdAt == memoryCorpusState.createdAt && this.updatedAt == memoryCorpusState.updatedAt;
    }

    public final int hashCode() {
        // The hash folds the fields in declaration order with multiplier 31 and passes the
        // required strings and generation through the HashBuilder helpers.
        int hashLong = HashBuilder.hashLong(this.generation, HashBuilder.hashString(HashBuilder.hashString(this.corpus.hashCode() * 31, 31, this.sourcePath), 31, this.recallProjectionHash), 31);
        String str = this.targetIndexFingerprint;
        // Each nullable field adds 0 when null, so null and a value whose hashCode is 0 contribute
        // the same amount.
        int hashString = HashBuilder.hashString((hashLong + (str == null ? 0 : str.hashCode())) * 31, 31, this.indexStatus);
        Long l = this.indexedGeneration;
        int hashCode = (hashString + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.indexedRecallProjectionHash;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.indexedFingerprint;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.latestReceiptId;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.lastError;
        // rowVersion, createdAt and updatedAt are folded in last, and updatedAt's Long.hashCode is
        // added without a further multiply.
        return Long.hashCode(this.updatedAt) + HashBuilder.hashLong(this.createdAt, HashBuilder.hashLong(this.rowVersion, (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31, 31), 31);
    }

    public final String toString() {
        // Builds the form MemoryCorpusState(corpus=..., sourcePath=..., ...), and fields appended
        // directly through StringBuilder.append print as null when null.
        StringBuilder startBuilder = HashBuilder.startBuilder("MemoryCorpusState(corpus=", this.corpus, ", sourcePath=", this.sourcePath, ", recallProjectionHash=");
        HashRotate.appendLongField(this.generation, this.recallProjectionHash, ", generation=", startBuilder);
        HashBuilder.appendFields(startBuilder, ", targetIndexFingerprint=", this.targetIndexFingerprint, ", indexStatus=", this.indexStatus);
        startBuilder.append(", indexedGeneration=");
        startBuilder.append(this.indexedGeneration);
        startBuilder.append(", indexedRecallProjectionHash=");
        startBuilder.append(this.indexedRecallProjectionHash);
        HashBuilder.appendFields(startBuilder, ", indexedFingerprint=", this.indexedFingerprint, ", latestReceiptId=", this.latestReceiptId);
        startBuilder.append(", lastError=");
        startBuilder.append(this.lastError);
        startBuilder.append(", rowVersion=");
        startBuilder.append(this.rowVersion);
        startBuilder.append(", createdAt=");
        startBuilder.append(this.createdAt);
        startBuilder.append(", updatedAt=");
        // The helper appends updatedAt and the closing parenthesis, then returns the finished
        // string.
        return DataClassHelpers.appendLongAndString(this.updatedAt, ")", startBuilder);
    }
}
