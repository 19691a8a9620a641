/*
 * Immutable holder for nine fields that describe one vector index publication request, with
 * field-by-field equality, a hash that folds in every field, and a readable string form. The
 * constructor checks the string fields before it assigns anything. That keeps half-built objects
 * out of circulation, and hashCode can call corpus.hashCode() directly.
 */
package unnamed;

public final class MemoryVectorIndexPublicationRequest {
    public final String corpus;
    public final String mutationGroupId;
    public final String receiptId;
    public final long generation;
    public final String sourcePath;
    public final String recallProjectionHash;
    public final String canonicalSourceHash;
    public final String targetIndexFingerprint;
    public final long completedAt;

    public MemoryVectorIndexPublicationRequest(String corpus, String mutationGroupId, String receiptId, long generation, String sourcePath, String recallProjectionHash, String canonicalSourceHash, String targetIndexFingerprint, long completedAt) {
        StringFormatter.requireNonNulls(corpus, mutationGroupId, receiptId, sourcePath, recallProjectionHash);
        // getClass() dereferences its receiver, so a null hash or fingerprint throws
        // NullPointerException here, before any field is assigned.
        canonicalSourceHash.getClass();
        targetIndexFingerprint.getClass();
        this.corpus = corpus;
        this.mutationGroupId = mutationGroupId;
        this.receiptId = receiptId;
        this.generation = generation;
        this.sourcePath = sourcePath;
        this.recallProjectionHash = recallProjectionHash;
        this.canonicalSourceHash = canonicalSourceHash;
        this.targetIndexFingerprint = targetIndexFingerprint;
        this.completedAt = completedAt;
    }

    /**
     * The class is final, so the instanceof test admits only this exact type. generation and
     * completedAt compare as primitives, and the seven strings compare through Objects2.areEqual.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryVectorIndexPublicationRequest)) {
            return false;
        }
        MemoryVectorIndexPublicationRequest memoryVectorIndexPublicationRequest = (MemoryVectorIndexPublicationRequest) obj;
        if (!Objects2.areEqual(this.corpus, memoryVectorIndexPublicationRequest.corpus)) {
            return false;
        }
        if (!Objects2.areEqual(this.mutationGroupId, memoryVectorIndexPublicationRequest.mutationGroupId)) {
            return false;
        }
        if (!Objects2.areEqual(this.receiptId, memoryVectorIndexPublicationRequest.receiptId)) {
            return false;
        }
        if (this.generation != memoryVectorIndexPublicationRequest.generation) {
            return false;
        }
        if (!Objects2.areEqual(this.sourcePath, memoryVectorIndexPublicationRequest.sourcePath)) {
            return false;
        }
        if (!Objects2.areEqual(this.recallProjectionHash, memoryVectorIndexPublicationRequest.recallProjectionHash)) {
            return false;
        }
        if (!Objects2.areEqual(this.canonicalSourceHash, memoryVectorIndexPublicationRequest.canonicalSourceHash)) {
            return false;
        }
        if (!Objects2.areEqual(this.targetIndexFingerprint, memoryVectorIndexPublicationRequest.targetIndexFingerprint)) {
            return false;
        }
        if (this.completedAt != memoryVectorIndexPublicationRequest.completedAt) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order. It starts from corpus hash times 31, and each
        // helper mixes the next field into the running value with multiplier 31. completedAt's
        // hash is added at the end rather than multiplied in.
        return Long.hashCode(this.completedAt) + HashBuilder.mixString(HashBuilder.mixString(HashBuilder.mixString(HashBuilder.mixString(HashBuilder.mixLong(this.generation, HashBuilder.mixString(HashBuilder.mixString(this.corpus.hashCode() * 31, 31, this.mutationGroupId), 31, this.receiptId), 31), 31, this.sourcePath), 31, this.recallProjectionHash), 31, this.canonicalSourceHash), 31, this.targetIndexFingerprint);
    }

    @Override
    public String toString() {
        // Produces text shaped like MemoryVectorIndexPublicationRequest(corpus=...,
        // mutationGroupId=..., ..., completedAt=...), with each label appended just before its
        // value in declaration order.
        StringBuilder r = HashBuilder.startBuilder("MemoryVectorIndexPublicationRequest(corpus=", this.corpus, ", mutationGroupId=", this.mutationGroupId, ", receiptId=");
        // The receiptId value completes the label that startBuilder left open, and the generation
        // label and its long value follow it.
        HashRotate.appendWithLong(this.generation, this.receiptId, ", generation=", r);
        HashBuilder.appendPairs(r, ", sourcePath=", this.sourcePath, ", recallProjectionHash=", this.recallProjectionHash);
        HashBuilder.appendPairs(r, ", canonicalSourceHash=", this.canonicalSourceHash, ", targetIndexFingerprint=", this.targetIndexFingerprint);
        // The closing parenthesis is appended after completedAt, which finishes the text.
        return HashBuilder.finishWithLong(this.completedAt, ", completedAt=", ")", r);
    }
}
