/*
 * Immutable value holding the nine build inputs of a vector index, with equality and hashing over
 * all of them so two identities can be compared directly or used as hash keys. The constructor,
 * equals, hashCode and toString each list the same nine fields, so a new field has to be added to
 * all four to keep matching consistent.
 */
package unnamed;

import java.util.Objects;

/**
 * What a vector index was built from: the source file and its hash, the corpus generation, the
 * index fingerprint, the embedding model and its dimension, and the chunker and schema versions.
 * Two manifests describe the same index only when all of these are equal.
 */
public final class MemoryVectorIndexIdentity {
    /**
     * Reference fields are stored as given with no null check, and equals and hashCode accept null
     * in any of them, so two nulls count as equal.
     */
    public final String sourcePath;
    public final String sourceHash;
    public final long corpusGeneration;
    public final String indexFingerprint;
    public final String embeddingModelId;
    public final String embeddingModelVersion;
    public final int embeddingDimension;
    public final String chunkerVersion;
    public final int indexSchemaVersion;

    public MemoryVectorIndexIdentity(String sourcePath, String sourceHash, long corpusGeneration, String indexFingerprint, String embeddingModelId, String embeddingModelVersion, int embeddingDimension, String chunkerVersion, int indexSchemaVersion) {
        this.sourcePath = sourcePath;
        this.sourceHash = sourceHash;
        this.corpusGeneration = corpusGeneration;
        this.indexFingerprint = indexFingerprint;
        this.embeddingModelId = embeddingModelId;
        this.embeddingModelVersion = embeddingModelVersion;
        this.embeddingDimension = embeddingDimension;
        this.chunkerVersion = chunkerVersion;
        this.indexSchemaVersion = indexSchemaVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false without a cast.
        if (!(obj instanceof MemoryVectorIndexIdentity)) {
            return false;
        }
        MemoryVectorIndexIdentity other = (MemoryVectorIndexIdentity) obj;
        // The three primitive fields are compared first with ==, which is cheap and cannot meet a
        // null. The six string fields go through Objects.equals, so a null matches only another
        // null. For example, two identities differing only in chunkerVersion are unequal.
        return this.corpusGeneration == other.corpusGeneration && this.embeddingDimension == other.embeddingDimension
                && this.indexSchemaVersion == other.indexSchemaVersion && Objects.equals(this.sourcePath, other.sourcePath)
                && Objects.equals(this.sourceHash, other.sourceHash) && Objects.equals(this.indexFingerprint, other.indexFingerprint)
                && Objects.equals(this.embeddingModelId, other.embeddingModelId)
                && Objects.equals(this.embeddingModelVersion, other.embeddingModelVersion)
                && Objects.equals(this.chunkerVersion, other.chunkerVersion);
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the long and the two ints and combines all nine fields in constructor
        // order, so equal identities always get equal hashes, as equals requires.
        return Objects.hash(this.sourcePath, this.sourceHash, this.corpusGeneration, this.indexFingerprint, this.embeddingModelId,
                this.embeddingModelVersion, this.embeddingDimension, this.chunkerVersion, this.indexSchemaVersion);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, and a null field prints as the text "null".
        return "MemoryVectorIndexIdentity(sourcePath=" + this.sourcePath + ", sourceHash=" + this.sourceHash + ", corpusGeneration="
                + this.corpusGeneration + ", indexFingerprint=" + this.indexFingerprint + ", embeddingModelId=" + this.embeddingModelId
                + ", embeddingModelVersion=" + this.embeddingModelVersion + ", embeddingDimension=" + this.embeddingDimension
                + ", chunkerVersion=" + this.chunkerVersion + ", indexSchemaVersion=" + this.indexSchemaVersion + ")";
    }
}
